/*
 * Holds a plain list of strings for the layout passed in. Convert binds nothing, so each row shows
 * only what the layout itself defines.
 */
package com.app.lhcs.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HandselAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HandselAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
