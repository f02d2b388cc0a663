/*
 * Renders each year as a label inside a FrameLayout. For the selected bean the frame gets a blue
 * filled shape with white text; otherwise it gets a gray stroked shape with #434343 text.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.GuessDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GuessDetailAdapter_Year extends BaseQuickAdapter<GuessDetailBean.YearListBean, BaseViewHolder> {
    public GuessDetailAdapter_Year() {
        super(R.layout.item_liuhe_gallery_detail_year);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.YearListBean item) {
        TextView name = helper.getView(R.id.name);
        FrameLayout ff = helper.getView(R.id.ff);
        // Background and text color are set in both branches, so recycled views always match the
        // current bean's selection state.
        if(item.isSelected()){
            ff.setBackgroundResource(R.drawable.shape_button_blue_for_liuhedetail);
            name.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            ff.setBackgroundResource(R.drawable.shape_button_gray_stroke_for_liuhedetail);
            name.setTextColor(Color.parseColor("#434343"));
        }
        name.setText(item.getName());
    }
}
