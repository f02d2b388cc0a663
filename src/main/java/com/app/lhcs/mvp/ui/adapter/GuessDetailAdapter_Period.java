/*
 * Renders each period name as a text item. The text is colored color_0b8e40 when the bean is
 * marked selected and #434343 otherwise.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.GuessDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 竞猜类型--期数
 */

public class GuessDetailAdapter_Period  extends BaseQuickAdapter<GuessDetailBean.PeriodListBean, BaseViewHolder> {

    public GuessDetailAdapter_Period() {
        super(R.layout.item_liuhe_gallery_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.PeriodListBean item) {
        TextView name = helper.getView(R.id.name);
        // Both branches set a color, so a recycled row never keeps the highlight of the item it
        // showed before.
        if(item.isSelected()){
            name.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        }else{
            name.setTextColor(Color.parseColor("#434343"));
        }
        name.setText(item.getName());
    }
}
