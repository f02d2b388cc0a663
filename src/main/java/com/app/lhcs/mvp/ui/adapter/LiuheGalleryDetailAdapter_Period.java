/*
 * Binds period names, coloring a row color_0b8e40 when its bean is selected and color_333333
 * otherwise. Both branches set a color, so a recycled row never keeps an earlier highlight.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiuheGalleryDetailAdapter_Period extends BaseQuickAdapter<DetailBean.PeriodListBean, BaseViewHolder> {
    public LiuheGalleryDetailAdapter_Period() {
        super(R.layout.item_liuhe_gallery_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.PeriodListBean item) {
        TextView name = helper.getView(R.id.name);
        if (item.isSelected()) {
            name.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        } else {
            name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        name.setText(item.getName());
    }
}
