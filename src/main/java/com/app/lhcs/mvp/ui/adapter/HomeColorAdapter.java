package com.app.lhcs.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.HomeColorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The year cards of the home page, one per year and colour: "2026年" over "彩色图库" on red for
 * colour (1), over "黑白图库" on grey for black and white.
 */
public class HomeColorAdapter extends BaseQuickAdapter<HomeColorBean.ListBean, BaseViewHolder> {

    public HomeColorAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeColorBean.ListBean item) {
        boolean colour = item.getColor() == 1;
        helper.setText(R.id.tv_year, item.getYear() + "年");
        helper.setText(R.id.tv_color, colour ? "彩色图库" : "黑白图库");
        helper.setBackgroundRes(R.id.ll_color, colour ? R.drawable.shape_home_color_card : R.drawable.shape_home_black_card);
        TextView year = helper.getView(R.id.tv_year);
        TextView kind = helper.getView(R.id.tv_color);
        int text = colour ? Color.WHITE : Color.parseColor("#222222");
        year.setTextColor(text);
        kind.setTextColor(text);
    }
}
