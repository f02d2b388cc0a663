/*
 * Binds each period entry to a single text row and colours its label by the entry's selected flag,
 * so a picker list can show which period is current.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiuheGalleryDetailAdapter_select_Period extends BaseQuickAdapter<DetailBean.PeriodListBean, BaseViewHolder> {


    public LiuheGalleryDetailAdapter_select_Period() {
        super(R.layout.item_select_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.PeriodListBean item) {
        TextView textView = helper.getView(R.id.name);
        // Both branches set a colour because holders are recycled; without the else branch, a row
        // reused from a selected entry would keep the highlight colour.
        if(item.isSelected()){
            textView.setTextColor(Color.parseColor("#2389E9"));
        }else{
            textView.setTextColor(Color.parseColor("#333333"));
        }
        textView.setText(item.getName());
    }
}
