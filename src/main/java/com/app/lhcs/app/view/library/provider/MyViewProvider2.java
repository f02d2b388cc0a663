package com.app.lhcs.app.view.library.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.AmountTransferBean;

/**
 * Rows of the platform picker in the amount transfer screen: the platform name, larger and dark
 * in the selected slot, smaller and grey elsewhere.
 */
public class MyViewProvider2 implements IViewProvider<AmountTransferBean.PlatformListBean> {

    @Override
    public int resLayout() {
        return R.layout.item_scroll_picker_platform;
    }

    @Override
    public void onBindView(View view, AmountTransferBean.PlatformListBean itemData) {
        TextView tv = view.findViewById(R.id.tv_content);
        tv.setText(itemData == null ? "" : itemData.getName());
        // The picker's click callback reads the bean back from the tag.
        view.setTag(itemData);
    }

    @Override
    public void updateView(View itemView, boolean isSelected) {
        TextView tv = itemView.findViewById(R.id.tv_content);
        tv.setTextSize(isSelected ? 18 : 14);
        tv.setTextColor(isSelected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
    }
}
