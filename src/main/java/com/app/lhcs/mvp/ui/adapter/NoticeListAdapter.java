/*
 * Binds notice list rows to item_notice_list, filling in name, time and content, and dims the text
 * of notices marked read.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.NoticeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NoticeListAdapter extends BaseQuickAdapter<NoticeListBean.ListBean, BaseViewHolder> {
    public NoticeListAdapter() {
        super(R.layout.item_notice_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.ListBean item) {
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.time, item.getCreateTime());
        helper.setText(R.id.content, item.getContent());
        // A read value of 1 gives the lighter grey and any other value the darker one; both text
        // views get the color on every bind, so a recycled row never keeps the previous color.
        int color = 1 == item.getRead() ? Color.parseColor("#A9A9A9") : Color.parseColor("#434343");
        helper.setTextColor(R.id.content, color);
        helper.setTextColor(R.id.name, color);
    }
}
