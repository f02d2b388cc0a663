/*
 * Shows each string in the list as the text of one row, and keeps the recordType given at
 * construction in a package-visible field.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MarKetSubTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    int recordType;

    public MarKetSubTypeAdapter(int recordType) {
        super(R.layout.item_market_sub_type);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv1, item);

    }
}
