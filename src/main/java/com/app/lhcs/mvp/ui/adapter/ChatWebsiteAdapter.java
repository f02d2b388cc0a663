/*
 * Lays out a list of named entries as text cells, each stretched to a third of the screen width.
 * The width is measured once when the adapter is created and then reused for every row it binds.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.ChatWebsiteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChatWebsiteAdapter extends BaseQuickAdapter<ChatWebsiteBean.ListBean, BaseViewHolder> {
    private Context mContext;
    private int mScreenWidth;

    public ChatWebsiteAdapter(Context context, int layoutResId, List<ChatWebsiteBean.ListBean> dataList) {
        super(layoutResId, dataList);
        // Index 0 of the returned pair is the width. It is read once here, so a later rotation or
        // resize does not change the cell width.
        mScreenWidth = Utils.getScreenWidthAndHeight(context)[0];
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatWebsiteBean.ListBean item) {
        helper.setText(R.id.tv, item.getName());
        TextView tv = helper.getView(R.id.tv);
        ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
        // Integer division, so 1080 px gives cells 360 px wide, and any remainder is dropped.
        layoutParams.width = mScreenWidth/3;
        tv.setLayoutParams(layoutParams);
    }
}
