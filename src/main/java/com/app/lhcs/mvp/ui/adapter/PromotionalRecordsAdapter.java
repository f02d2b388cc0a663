/*
 * Binds promotion record rows in one of two layouts, chosen by the type given to the constructor.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.PromotionalRecordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Description:推广记录
 */
public class PromotionalRecordsAdapter extends BaseQuickAdapter<PromotionalRecordsBean.BetHistoryVOListBean, BaseViewHolder> {
    /**
     * Layout mode fixed at construction: 0 selects the layout with time, status and colored
     * amount; any other value selects the date-only layout.
     */
    int type;

    public PromotionalRecordsAdapter(int type) {
        super(type==0?R.layout.item_promotional_records_zyj:R.layout.item_promotional_records_tzje);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionalRecordsBean.BetHistoryVOListBean item) {
        helper.setText(R.id.tvMoney, item.getAmount());
        if (type==0){
            helper.setText(R.id.tvTime, item.getCreateTime());
            helper.setText(R.id.tvStatus, item.getStatusName());
            // Status color code 3 shows the amount in the accent color and every other code uses
            // the muted one; the color is set on every bind because rows are recycled.
            if (item.getStatusColor()==3){
                helper.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.color_ff5400));
            }else {
                helper.setTextColor(R.id.tvMoney, mContext.getResources().getColor(R.color.color_ababab));
            }
        }else {
            helper.setText(R.id.tvTime, item.getDate());
        }

    }
}
