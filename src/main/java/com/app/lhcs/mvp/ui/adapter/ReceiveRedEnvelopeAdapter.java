/*
 * Shows one received-red-envelope record per row: user name, amount and creation time.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.SendRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReceiveRedEnvelopeAdapter extends BaseQuickAdapter<SendRecordBean.ListBean, BaseViewHolder> {


    /**
     * The caller supplies the layout, which must contain the name, money and time views.
     */
    public ReceiveRedEnvelopeAdapter(int layoutId) {
        super(layoutId);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SendRecordBean.ListBean receiveRedEnvelopeBean) {
        baseViewHolder.setText(R.id.name, receiveRedEnvelopeBean.getUsername());
        // Appends the yuan sign, so an amount of 5 is shown as "5元".
        baseViewHolder.setText(R.id.money, receiveRedEnvelopeBean.getAmount() + "元" + "");
        baseViewHolder.setText(R.id.time, receiveRedEnvelopeBean.getCreateTime());
    }
}
