/*
 * Binds notice rows: convert shows the title, the validity period and the content, then styles the
 * status label background and the three text colors by status name. There are three styles: one
 * for ended notices, one for notices not yet ended, and one for any other status name.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.NoticesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MessageListAdapter extends BaseQuickAdapter<NoticesBean.ListBean, BaseViewHolder> {

    public MessageListAdapter() {
        super(R.layout.item_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticesBean.ListBean item) {
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.time,"有效时间："+ item.getStartTime()+"-" + item.getEndTime());
        helper.setText(R.id.content,item.getContent());

        helper.setText(R.id.status,item.getStatusName());
        // The status name is compared with equals, so a null status name throws
        // NullPointerException. Each branch sets the background and all three colors, because a
        // reused row would otherwise keep the previous row's style.
        if (item.getStatusName().equals("已结束")){
            helper.setBackgroundRes(R.id.status,R.drawable.shape_message_tv1);
            helper.setTextColor(R.id.status, Color.parseColor("#FFA4A4A4"));
            helper.setTextColor(R.id.content,Color.parseColor("#ff999999"));
            helper.setTextColor(R.id.title,Color.parseColor("#ff888888"));
        } else if(item.getStatusName().equals("未结束")){
            helper.setBackgroundRes(R.id.status,R.drawable.shape_message_tv2);
            helper.setTextColor(R.id.status, Color.parseColor("#FF4A97E0"));
            helper.setTextColor(R.id.content,Color.parseColor("#ff555555"));
            helper.setTextColor(R.id.title,Color.parseColor("#ff333333"));
        }else {
            helper.setBackgroundRes(R.id.status,R.drawable.shape_message_tv3);
            helper.setTextColor(R.id.status, Color.parseColor("#FFEFA352"));
            helper.setTextColor(R.id.content,Color.parseColor("#ff555555"));
            helper.setTextColor(R.id.title,Color.parseColor("#ff333333"));
        }
    }
}
