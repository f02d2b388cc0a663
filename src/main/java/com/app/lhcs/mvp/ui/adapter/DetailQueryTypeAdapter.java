/*
 * Renders trade-type filter chips for a detail query, each showing its type name and styled by the
 * item's selected flag. Selection lives on the data items, so a style change needs the flag set on
 * the item and the row bound again.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.DetailQueryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DetailQueryTypeAdapter extends BaseQuickAdapter<DetailQueryBean, BaseViewHolder> {
    public DetailQueryTypeAdapter() {
        super(R.layout.item_single_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailQueryBean item) {
        TextView name = helper.getView(R.id.tv_type);
        name.setText(item.getTradeTypeName());
        // Both branches set text colour and background, so a recycled row never keeps the other
        // state's look: white text on the selected background, black text on the stroked one.
        if (item.isSelect()) {
            name.setTextColor(Color.parseColor("#FFFFFF"));
            name.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_corner_solid4));
        } else {
            name.setTextColor(Color.parseColor("#000000"));
            name.setBackground(mContext.getResources().getDrawable(R.drawable.grey_verticle_stroke));
        }
    }
}
