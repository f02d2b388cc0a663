/*
 * Lists each account's name and balance for amount transfer, one item_amount_transfer row per
 * AccountBalanceListBean.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.AmountTransferBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 额度转换
 **/
public class AmountTransferAdapter extends BaseQuickAdapter<AmountTransferBean.AccountBalanceListBean, BaseViewHolder> {

    public AmountTransferAdapter() {
        super(R.layout.item_amount_transfer);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmountTransferBean.AccountBalanceListBean item) {
        // Views are looked up on every bind; the holder caches them after the first lookup.
        TextView name = helper.getView(R.id.name);
        TextView monrySum = helper.getView(R.id.monrySum);
        name.setText(item.getAccountName());
        monrySum.setText(item.getBalance());
    }
}
