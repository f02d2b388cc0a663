/*
 * Shows a grid of point amounts as selectable chips. A selected chip is drawn white on a solid
 * background, and an unselected one uses green text on an outlined background. The selection flag
 * lives on each ChoseJF item, so callers toggle it there and then notify the adapter.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ChoseJF;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChoseJFAdapter extends BaseQuickAdapter<ChoseJF, BaseViewHolder> {



    public ChoseJFAdapter(List<ChoseJF> data) {
        super(R.layout.item_chose_jf, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoseJF item) {
        TextView tvIntegral = helper.getView(R.id.tv_text);
        tvIntegral.setText(item.getCount());
        // Both branches set the text colour and the background. A recycled view therefore never
        // keeps the previous item's styling.
        if(item.isSelected()){
            tvIntegral.setTextColor(mContext.getResources().getColor(R.color.white));
            tvIntegral.setBackgroundResource(R.drawable.yellow_solid_corner3);
        }else {
            tvIntegral.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
            tvIntegral.setBackgroundResource(R.drawable.yellow_stroke_corner3);
        }
    }
}
