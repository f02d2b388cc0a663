/*
 * Binds account records as rows with title, time, order number, a signed amount and a lottery
 * label. The sign comes from the record type fixed at construction, so one adapter puts the same
 * sign on every row, and the label is hidden for some trade types.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.ListAccountRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BuySellRecordsAdapter extends BaseQuickAdapter<ListAccountRecordBean,BaseViewHolder>{
    /**
     * Set once per adapter: 1 prefixes every amount with "+￥", any other value with "-￥".
     */
    int recordType;
    public BuySellRecordsAdapter(int recordType){
        super(R.layout.item_buy_sell_records);
        this.recordType=recordType;
    }
    @Override
    protected void convert(BaseViewHolder helper, ListAccountRecordBean item) {
        helper.setText(R.id.name,item.getTitle()+"");
        helper.setText(R.id.time,item.getCreateTime()+"");
        helper.setText(R.id.order,"交易单号："+item.getOrderNo());
        helper.setText(R.id.amount,recordType==1?"+￥"+item.getAmount()+"":"-￥"+item.getAmount()+"");
        TextView lotteryName = helper.getView(R.id.lotteryName);
        // Types 1 and 2 get their own labels; every other value, unknown ones included, falls to
        // the third label.
        if (item.getLotteryType()==1){
            helper.setText(R.id.lotteryName,"香港六合彩");
        }else if (item.getLotteryType()==2){
            helper.setText(R.id.lotteryName,"澳门六合彩");
        }else{
            helper.setText(R.id.lotteryName,"台湾六合彩");
        }
        //交易类型为 39、40 时隐藏彩种名称
        if (item.getTradeType()==39||item.getTradeType()==40){
            // Both branches set visibility because a recycled row keeps the visibility of the item
            // it showed before.
            lotteryName.setVisibility(View.GONE);
        }else {
            lotteryName.setVisibility(View.VISIBLE);
        }
    }
}
