/*
 * Adapter for lottery detail items that inflates whichever layout resource the caller passes to
 * the constructor, one row per item in its data list.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.mvp.model.bean.LotteryeDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LotterDetailsAdapter extends BaseQuickAdapter<LotteryeDetailBean, BaseViewHolder> {

    public LotterDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryeDetailBean item) {
        
    }
}
