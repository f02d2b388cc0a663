/*
 * Shows the installed app version, the about texts and the contact rows, filled by two presenter
 * requests that initData starts together. getMyAboutUsDataSuccess fills the text rows from a
 * string map, and getDataSuccess fills the contact rows from an AboutBean. Both write every value
 * through setText, which hides a row whose text is empty. Contact rows keep their bare value in
 * the view tag, where one shared click listener reads it. The two answers touch separate views, so
 * they can arrive in either order.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerAboutUsComponent;
import com.app.lhcs.mvp.contract.AboutUsContract;
import com.app.lhcs.mvp.model.bean.AboutBean;
import com.app.lhcs.mvp.presenter.AboutUsPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Map;

/**
 * 关于我们: the app version, the about texts (app/my/aboutUs) and the ways to contact the operator
 * (app/index/contactUs); a tap on a contact copies it.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    private ImageView titleBack;
    private TextView titleName;
    private TextView tvVersion;
    private TextView tvLatest;
    private TextView tvContent;
    private TextView tvTogether;
    /**
     * Contact rows. Each one's tag holds the raw value set by setContact, and the copy listener
     * reads that tag.
     */
    private TextView tvQq;
    private TextView tvWechat;
    private TextView tvEmail;
    private TextView tvPhone;
    private TextView tvWebsite;
    private TextView tvCopyright;

    /**
     * Builds this screen's component from the app component and this view, then injects
     * mPresenter, which initData uses straight away.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are looked up by id here, so every field stays null until initData has run.
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        tvVersion = findViewById(R.id.tv_about_version);
        tvLatest = findViewById(R.id.tv_about_latest);
        tvContent = findViewById(R.id.tv_about_content);
        tvTogether = findViewById(R.id.tv_about_together);
        tvQq = findViewById(R.id.tv_about_qq);
        tvWechat = findViewById(R.id.tv_about_wechat);
        tvEmail = findViewById(R.id.tv_about_email);
        tvPhone = findViewById(R.id.tv_about_phone);
        tvWebsite = findViewById(R.id.tv_about_website);
        tvCopyright = findViewById(R.id.tv_about_copyright);

        titleName.setText("关于我们");
        tvVersion.setText("当前版本 V" + Utils.getLocalVersionName(this));
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One listener serves all five contact rows. It copies the row's tag, which is the bare
        // value without its label. It does nothing while the tag is still null, before
        // getDataSuccess has run, or while the tag is empty.
        View.OnClickListener copy = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object value = v.getTag();
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText(null, value.toString()));
                    Toast.makeText(getApplicationContext(), "已复制到剪贴板", Toast.LENGTH_SHORT).show();
                }
            }
        };
        tvQq.setOnClickListener(copy);
        tvWechat.setOnClickListener(copy);
        tvEmail.setOnClickListener(copy);
        tvPhone.setOnClickListener(copy);
        tvWebsite.setOnClickListener(copy);

        // Both requests use the same stored token. Each answer fills only its own views.
        String token = SPUtils.getInstance().getString("token");
        mPresenter.getMyAboutUsData(token);
        mPresenter.getAboutData(token);
    }

    @Override
    public void getMyAboutUsDataSuccess(Map<String, String> data) {
        // A null map leaves every text row as the layout defined it.
        if (data == null) {
            return;
        }
        setText(tvContent, data.get("content"));
        setText(tvTogether, data.get("together"));
        setText(tvCopyright, data.get("copyright"));
        // A missing or empty version hides the row. Otherwise, for example, a version of 2.1 shows
        // as 最新版本 V2.1.
        String latest = data.get("version");
        setText(tvLatest, TextUtils.isEmpty(latest) ? null : "最新版本 V" + latest);
    }

    @Override
    public void getDataSuccess(AboutBean data) {
        // A null bean leaves the contact rows and their tags untouched, so taps still copy
        // nothing.
        if (data == null) {
            return;
        }
        setContact(tvQq, "客服QQ：", data.getQq());
        setContact(tvWechat, "客服微信：", data.getWechat());
        setContact(tvEmail, "联系邮箱：", data.getEmail());
        setContact(tvPhone, "客服电话：", data.getPhone());
        setContact(tvWebsite, "官方网址：", data.getWebsite());
    }

    /** A row shows only when the value is there; its tag holds what a tap copies. */
    private void setContact(TextView view, String label, String value) {
        // The tag is written even when the value is empty, so a row never keeps an older value to
        // copy. For example, a phone value of 123 shows 客服电话：123, and a tap copies only 123.
        view.setTag(value);
        setText(view, TextUtils.isEmpty(value) ? null : label + value);
    }

    /** Shows text, or hides the view when there is none. */
    private void setText(TextView view, String text) {
        // Empty covers both null and "". VISIBLE is set again, so a row hidden by an earlier
        // answer comes back when text arrives.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
