/*
 * Binds one incoming or outgoing money record, with the row layout chosen by a record type fixed
 * at construction. Type 1 shows the trade type name and order number and hides the icon; any other
 * type shows the amount and channel and shows the icon. The status text colour, and in one case
 * its background, come from a numeric status colour code.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.RechargeWithdrawRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 入账 或 出账 记录
 */
public class RechargeWithdrawAdapter extends BaseQuickAdapter<RechargeWithdrawRecordBean.ListBean, BaseViewHolder> {

    /**
     * 1 selects the trade-type/order layout; every other value selects the amount/channel layout.
     */
    int recordType;

    public RechargeWithdrawAdapter(int recordType) {
        super(R.layout.item_recharge_withdraw);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeWithdrawRecordBean.ListBean data) {
        TextView tvStatus = baseViewHolder.getView(R.id.status);
        ImageView iv1 = baseViewHolder.getView(R.id.iv1);
        baseViewHolder.setText(R.id.time, data.getCreateTime());
        tvStatus.setText(data.getStatusName());
        if (recordType == 1) {
            baseViewHolder.setText(R.id.name, data.getTradeTypeName());
            baseViewHolder.setText(R.id.order, data.getOrderNo());
            iv1.setVisibility(View.GONE);
        } else {
            baseViewHolder.setText(R.id.name, data.getAmount());
            baseViewHolder.setText(R.id.order, data.getChannel());
            iv1.setVisibility(View.VISIBLE);
        }
        // Resets the text colour and clears the background first, so a recycled view does not keep
        // a previous row's status style.
        tvStatus.setTextColor(Color.parseColor("#434343"));
        tvStatus.setBackgroundResource(0);
        // Code 0 gets a background and red text, and codes 1 to 3 get a text colour only; any
        // other code keeps the defaults set above.
        switch (data.getStatusColor()) {
            case 0:
                tvStatus.setBackgroundResource(R.drawable.shape_account_shz_bg);
                tvStatus.setTextColor(Color.parseColor("#ff0000"));
                break;
            case 1:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.tv2));
                break;
            case 2:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_aca9ac));
                break;
            case 3:
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_ff4200));
                break;
        }

    }
}
