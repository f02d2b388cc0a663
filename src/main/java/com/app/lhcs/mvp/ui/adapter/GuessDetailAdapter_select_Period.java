/*
 * Lists period beans by name in the select-period layout. Both colors come from resources:
 * color_0b8e40 when the bean is selected and color_333333 otherwise.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.GuessDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 竞猜类型--期数
 */

public class GuessDetailAdapter_select_Period extends BaseQuickAdapter<GuessDetailBean.PeriodListBean, BaseViewHolder> {

    public GuessDetailAdapter_select_Period() {
        super(R.layout.item_select_detail_peroid);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.PeriodListBean item) {
        TextView name = helper.getView(R.id.name);
        // Selection is read from the bean only while binding. Moving the highlight needs the owner
        // to update the beans and notify the adapter.
        if(item.isSelected()){
            name.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        }else{
            name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
        name.setText(item.getName());
    }
}
