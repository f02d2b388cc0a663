/*
 * Binds one lottery draw record: seven number balls with a label row beneath them, plus the period
 * title and the draw time. Each bind first resets all fourteen labels and ball backgrounds to a
 * blank grey state. It then fills as many slots as the record has numbers and picks each ball's
 * background from that number's colour code. The isShowWuXing flag, set from outside, appends the
 * WuXing value after the ShengXiao text.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.LotteryRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LotteryRecordAdapter extends BaseQuickAdapter<LotteryRecordBean.RecordListBean, BaseViewHolder> {
    /**
     * Read on every bind, so a change affects only rows bound afterwards; the setter does not
     * notify the adapter, so the caller has to refresh the list itself.
     */
    private boolean isShowWuXing = false;


    public boolean isShowWuXing() {
        return isShowWuXing;
    }

    public void setShowWuXing(boolean showWuXing) {
        isShowWuXing = showWuXing;
    }

    public LotteryRecordAdapter() {
        super(R.layout.item_lottery_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryRecordBean.RecordListBean item) {
        // The reset comes before filling because holders are recycled. Otherwise a record with
        // fewer numbers, or with a colour code other than 1 to 3, would keep the previous record's
        // balls and text.
        holder.setBackgroundRes(R.id.tv1, R.mipmap.ic_hui_qiu);
        holder.setBackgroundRes(R.id.tv2, R.mipmap.ic_hui_qiu);
        holder.setBackgroundRes(R.id.tv3, R.mipmap.ic_hui_qiu);
        holder.setBackgroundRes(R.id.tv4, R.mipmap.ic_hui_qiu);
        holder.setBackgroundRes(R.id.tv5, R.mipmap.ic_hui_qiu);
        holder.setBackgroundRes(R.id.tv6, R.mipmap.ic_hui_qiu);
        holder.setBackgroundRes(R.id.tv7, R.mipmap.ic_hui_qiu);

        holder.setText(R.id.tv1, "");
        holder.setText(R.id.tv2, "");
        holder.setText(R.id.tv3, "");
        holder.setText(R.id.tv4, "");
        holder.setText(R.id.tv5, "");
        holder.setText(R.id.tv6, "");
        holder.setText(R.id.tv7, "");
        holder.setText(R.id.tv_1, "");
        holder.setText(R.id.tv_2, "");
        holder.setText(R.id.tv_3, "");
        holder.setText(R.id.tv_4, "");
        holder.setText(R.id.tv_5, "");
        holder.setText(R.id.tv_6, "");
        holder.setText(R.id.tv_7, "");

        // Index i in both lists pairs the i-th ball with the label under it; both lists must
        // follow the same order as the record's number list.
        List<TextView> tvNumberViews = new ArrayList<>();
        tvNumberViews.add(holder.getView(R.id.tv1));
        tvNumberViews.add(holder.getView(R.id.tv2));
        tvNumberViews.add(holder.getView(R.id.tv3));
        tvNumberViews.add(holder.getView(R.id.tv4));
        tvNumberViews.add(holder.getView(R.id.tv5));
        tvNumberViews.add(holder.getView(R.id.tv6));
        tvNumberViews.add(holder.getView(R.id.tv7));

        List<TextView> shengXiaoViews = new ArrayList<>();
        shengXiaoViews.add(holder.getView(R.id.tv_1));
        shengXiaoViews.add(holder.getView(R.id.tv_2));
        shengXiaoViews.add(holder.getView(R.id.tv_3));
        shengXiaoViews.add(holder.getView(R.id.tv_4));
        shengXiaoViews.add(holder.getView(R.id.tv_5));
        shengXiaoViews.add(holder.getView(R.id.tv_6));
        shengXiaoViews.add(holder.getView(R.id.tv_7));

        List<LotteryRecordBean.RecordListBean.NumberListBean> numberList = item.getNumberList();
        if (numberList != null) {
            // A record with more than seven numbers returns before any slot is filled, leaving all
            // balls grey and blank, and the title and time lines below are not reached.
            if (tvNumberViews.size() < numberList.size() || shengXiaoViews.size() < numberList.size()) {
                return;
            }
            for (int i = 0; i < numberList.size(); i++) {
                tvNumberViews.get(i).setText(numberList.get(i).getNumber());
                // With the flag off the suffix stays empty and the label shows only the ShengXiao
                // value; with it on, ShengXiao A and WuXing B give "A/B".
                String wuxing="";
                if(isShowWuXing){
                    wuxing = "/"+numberList.get(i).getWuXing();
                }
                shengXiaoViews.get(i).setText(numberList.get(i).getShengXiao()+ wuxing);
                // A switch on a String throws NullPointerException when the colour is null; codes
                // other than "1", "2" or "3" keep the grey background set above.
                switch (numberList.get(i).getColor()) {
                    case "1":
                        tvNumberViews.get(i).setBackgroundResource(R.mipmap.bg1);
                        break;
                    case "2":
                        tvNumberViews.get(i).setBackgroundResource(R.mipmap.bg2);
                        break;
                    case "3":
                        tvNumberViews.get(i).setBackgroundResource(R.mipmap.bg3);
                        break;
                }
            }
        }
        holder.setText(R.id.title, "第" + item.getPeriod() + "期最新开奖结果");
        holder.setText(R.id.time, item.getLotteryTime());
    }
}
