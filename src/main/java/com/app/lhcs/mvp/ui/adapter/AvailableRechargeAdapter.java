/*
 * Shows each available recharge account with its account, platform name and holder name. A
 * selected or unselected icon follows the bean's isSelect flag, so changing the selection means
 * updating the flags and refreshing the adapter. The change label is hidden in this list.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 在线充值-可用充值方式
 **/
public class AvailableRechargeAdapter extends BaseQuickAdapter<MyPlatformListBean.ListBean, BaseViewHolder> {

    public AvailableRechargeAdapter() {
        super(R.layout.item_available_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPlatformListBean.ListBean item) {
        TextView tv_acc = helper.getView(R.id.tv_acc);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_bank_name = helper.getView(R.id.tv_bank_name);
        TextView tv_change = helper.getView(R.id.tv_change);
        // Hidden on every bind, so no row of this list shows it.
        tv_change.setVisibility(View.GONE);
        ImageView select = helper.getView(R.id.iv_select);
        tv_acc.setText(item.getAccount());
        tv_bank_name.setText(item.getPlatformName());
        tv_name.setText(item.getName());

        // Both branches set the icon, so a recycled row never keeps the previous row's selection
        // state.
        if (item.isSelect()){
            select.setImageResource(R.mipmap.exper_select);
        }else {
            select.setImageResource(R.mipmap.select_no);
        }
    }
}
