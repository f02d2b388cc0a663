/*
 * Binds year choices whose look follows isSelected: a selected year gets the blue background with
 * white text, and the others get the gray-stroked background with #434343 text.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiuheGalleryDetailAdapter_Year extends BaseQuickAdapter<DetailBean.YearListBean, BaseViewHolder> {
    public LiuheGalleryDetailAdapter_Year() {
        super(R.layout.item_liuhe_gallery_detail_year);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.YearListBean item) {
        TextView name = helper.getView(R.id.name);
        FrameLayout ff = helper.getView(R.id.ff);

        // Both branches set the background and the text color, so a recycled item loses its
        // earlier selected look.
        if (item.isSelected()) {
            ff.setBackgroundResource(R.drawable.shape_button_blue_for_liuhedetail);
            name.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            ff.setBackgroundResource(R.drawable.shape_button_gray_stroke_for_liuhedetail);
            name.setTextColor(Color.parseColor("#434343"));
        }
        name.setText(item.getName());
    }
}
