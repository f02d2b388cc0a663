/*
 * Binds a saved platform account row showing the account, the holder name and the platform name,
 * plus an edit button and a selection mark. Two adapter-wide flags decide whether the edit button
 * and the mark are visible, while each item's own select flag picks the mark's image.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserBankAdapter extends BaseQuickAdapter<MyPlatformListBean.ListBean, BaseViewHolder> {


    public UserBankAdapter() {
        super(R.layout.item_available_recharge);
    }

    /**
     * These flags are shared by all rows: edit starts shown and select starts hidden. The setters
     * do not refresh the list, so rows already on screen only change once the caller notifies the
     * adapter.
     */
    private boolean isShowEdit = true, isShowSelect;

    public boolean isShowEdit() {
        return isShowEdit;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPlatformListBean.ListBean item) {
        TextView tv_acc = helper.getView(R.id.tv_acc);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_bank_name = helper.getView(R.id.tv_bank_name);
        TextView tv_change = helper.getView(R.id.tv_change);
        ImageView iv_select = helper.getView(R.id.iv_select);

        // An empty value clears the view's text.
        if (!TextUtils.isEmpty(item.getAccount())) {
            tv_acc.setText(item.getAccount());
        } else {
            tv_acc.setText("");
        }

        if (!TextUtils.isEmpty(item.getPlatformName())) {
            tv_bank_name.setText(item.getPlatformName());
        } else {
            tv_bank_name.setText("");
        }

        if (!TextUtils.isEmpty(item.getName())) {
            tv_name.setText(item.getName());
        } else {
            tv_name.setText("");
        }

        // Taps on the edit button reach the adapter's child-click listener rather than the row
        // click listener.
        helper.addOnClickListener(R.id.tv_change);

        if (isShowEdit) {
            tv_change.setVisibility(View.VISIBLE);
        } else {
            tv_change.setVisibility(View.GONE);
        }

        if (isShowSelect) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }

        // The image is set even while the mark is hidden, so it is already correct as soon as
        // select mode is switched on.
        if (item.isSelect()) {
            iv_select.setImageResource(R.mipmap.ic_account_selected);
        } else {
            iv_select.setImageResource(R.mipmap.ic_account_un_selected);
        }


    }
}
