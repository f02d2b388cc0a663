/*
 * Binds one transfer record per row of the item_transfer_record layout, copying the out and in
 * platform names, the amount, the creation time and the status name from the bean into five text
 * views.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.TransferRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TransferRecordAdapter extends BaseQuickAdapter<TransferRecordBean, BaseViewHolder> {
    public TransferRecordAdapter() {
        super(R.layout.item_transfer_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferRecordBean item) {
        helper.setText(R.id.tvRollOutTerrace, item.getTransferOutPlatformName());
        helper.setText(R.id.tvRollInTerrace, item.getTransferInPlatformName());
        // Appending an empty string hands setText a String built from the amount.
        helper.setText(R.id.tvTransferMonry, item.getAmount() + "");
        helper.setText(R.id.tvTransferTime, item.getCreateTime());
        helper.setText(R.id.tvTransferStatusName, item.getStatusName());
    }
}
