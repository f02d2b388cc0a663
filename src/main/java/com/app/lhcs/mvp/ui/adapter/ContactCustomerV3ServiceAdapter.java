/*
 * Shows customer-service contacts as buttons whose icon, text colour and background depend on the
 * entry type, and opens the matching channel on tap. Type 1 opens an external chat app through a
 * custom URI built from the contact value. Type 4 launches a separate chat app by package name, or
 * offers its download page when that app is missing. Every other type opens the in-app web service
 * screen with the contact as its URL. The click handler checks the same type field as the styling,
 * so look and action stay in step.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ShareUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.SimpleMonthView;
import com.app.lhcs.mvp.model.bean.CustomerServiceV3Bean;
import com.app.lhcs.mvp.ui.activity.CustomerServiceActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.suntek.commonlibrary.utils.ToastUtils;

public class ContactCustomerV3ServiceAdapter extends BaseQuickAdapter<CustomerServiceV3Bean, BaseViewHolder> {
    public ContactCustomerV3ServiceAdapter() {
        super(R.layout.item_contact_customer_service_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerServiceV3Bean item) {
        RelativeLayout relativeLayout = helper.getView(R.id.rlService);
        TextView textView = helper.getView(R.id.tvName);
        textView.setText(item.getName());
        // Types 1 and 4 share the outlined background and green text, and type 4 clears the left
        // drawable so a recycled row drops an earlier icon. All other types get the solid
        // background resource, white text and the service icon.
        if (item.getType() == 1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_qq), null, null, null);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
            relativeLayout.setBackgroundResource(R.drawable.bac_empty_white_stroke_97_corner_3);
        } else if (item.getType() == 4) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
            relativeLayout.setBackgroundResource(R.drawable.bac_empty_white_stroke_97_corner_3);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_custom_service), null, null, null);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            relativeLayout.setBackgroundResource(R.drawable.bac_solid_2389e9_corner_20);
        }
        // 8 dp of spacing between the left icon and the text, converted with the helper in
        // SimpleMonthView.
        textView.setCompoundDrawablePadding(SimpleMonthView.dipToPx(mContext, 8));
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() == 1) {
                    // When no app can handle the URI, startActivity throws; the exception is
                    // caught and a toast is shown instead.
                    try {
                        // The contact value is appended as the uin parameter, e.g. contact 12345
                        // ends the URI with uin=12345.
                        String msg = "mqqwpa://im/chat?chat_type=wpa&uin=" + item.getContact();
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(msg)));
                    } catch (Exception e) {
                        ToastUtils.showMessage(mContext, "该设备未检测到QQ应用");
                    }
                } else if (item.getType() == 4) {
                    openXZT();
                } else {
                    openZXKF(item);
                }

            }
        });
    }

    //打开在线客服
    private void openZXKF(CustomerServiceV3Bean bean) {
        // An empty contact shows a toast instead of opening a page; otherwise the contact is
        // passed as the page URL with a fixed title.
        if (!TextUtils.isEmpty(bean.getContact())) {
            String url = bean.getContact();
            Intent intent = new Intent(mContext, CustomerServiceActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", "在线客服");
            mContext.startActivity(intent);
        } else {
            ToastUtils.showMessage(mContext, "在线客服不存在");
        }

    }


    //打开小纸条
    private void openXZT() {
        Intent intent = new Intent();
        // Checks for the chat app by package name first; when it is missing, a toast is shown and
        // a browser is asked to open the download page, and a failure there is only logged.
        if (!ShareUtils.isAppInstall(mContext, "com.huihuang.chat")) {
            Utils.myShowToast(mContext, "您还没有安装小纸条，请先下载");
            try {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://notes-app.example/"));
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            // The installed app is started at its splash activity through an explicit component
            // name.
            intent.setComponent(new ComponentName("com.huihuang.chat", "com.huihuang.chat.mvp.ui.activity.SplashActivity"));
            mContext.startActivity(intent);
        }
    }


}
