/*
 * Shows one sent red envelope per row: amount, how many have been claimed out of the total, and
 * creation time.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.SendRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SendRecordAdapter extends BaseQuickAdapter<SendRecordBean.ListBean, BaseViewHolder> {


    /**
     * The caller supplies the layout, which must contain the money, count and time views.
     */
    public SendRecordAdapter(int layoutId) {
        super(layoutId);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SendRecordBean.ListBean sendRedEnvelopeBean) {
        baseViewHolder.setText(R.id.money, sendRedEnvelopeBean.getAmount() + "元" + "");
        // For 3 claimed out of 10 the text reads "领完3/10个".
        baseViewHolder.setText(R.id.count, "领完" + sendRedEnvelopeBean.getReceivedCount() + "/" + sendRedEnvelopeBean.getTotalCount() + "个");
        baseViewHolder.setText(R.id.time, sendRedEnvelopeBean.getCreateTime());
    }
}
