/*
 * Binds cash flow search results into rows showing order number, user id, time, remark, trade type
 * name and amount, each taken straight from the list item.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.CashFlowSearchBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CashFlowSearchAdapter extends BaseQuickAdapter<CashFlowSearchBean.ListBean, BaseViewHolder> {

    public CashFlowSearchAdapter() {
        super(R.layout.item_cash_flow_search_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashFlowSearchBean.ListBean item) {
        helper.setText(R.id.tvOrderNo,item.getOrderNo());
        helper.setText(R.id.tvUserID,"ID:"+item.getUserId());
        helper.setText(R.id.tvTime,item.getCreateTime());
        helper.setText(R.id.tvRemarkInfo,"备注: "+item.getRemark());
        // The currency sign shown next to the amount is appended to the type name here, not to the
        // amount.
        helper.setText(R.id.tvTypeName,item.getTradeTypeName()+"￥");
        helper.setText(R.id.tvSearchMonery,item.getAmount());
    }
}
