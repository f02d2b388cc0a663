/*
 * Binds a recommendation record by showing its year and period, then building one text line per
 * detail entry into a LinearLayout. Each line lists the entry's name followed by its values.
 * Entries whose right flag is 1 get an icon on the right, and the last line gets a different
 * colour from the rest. The lines are created in code rather than inflated, so the container is
 * rebuilt on every bind.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class LotteryVideoAdapter extends BaseQuickAdapter<LastLotteryRecordBean.RecommendListBean, BaseViewHolder> {

    public LotteryVideoAdapter() {
        super(R.layout.item_lottery_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, LastLotteryRecordBean.RecommendListBean item) {
        List<LastLotteryRecordBean.RecommendListBean.DetailListBean> detailList = item.getDetailList();

        TextView year = helper.getView(R.id.year);
        TextView period = helper.getView(R.id.period);
        // Concatenating with an empty string turns the year into text; if the year is an int,
        // passing it straight to setText would select the resource-id overload instead.
        year.setText(item.getYear()+"");
        period.setText("第"+item.getPeriod()+"期");

        LinearLayout tjLl = helper.getView(R.id.tj_ll);
        addView(detailList,tjLl );

    }

    private void addView(List<LastLotteryRecordBean.RecommendListBean.DetailListBean> list,LinearLayout layout){
        // Cleared first because the layout belongs to a recycled holder; otherwise lines from
        // earlier binds would pile up, or stay on a record with no lines.
        layout.removeAllViews();
        // A null or empty list leaves the container empty, since the views from the previous bind
        // were already removed.
        if(list==null || list.isEmpty()){
            return;
        }
        for(int i=0;i<list.size();i++){
            TextView textView = new TextView(mContext);
            //中奖的条目右侧显示中奖图标
            if(list.get(i).getRight() ==1){
                // setBounds is required because setCompoundDrawables, unlike the
                // WithIntrinsicBounds variant, uses the drawable's existing bounds; the drawable's
                // minimum size is used here.
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_zhongjiang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null,null,drawable,null);
            }else{
                textView.setCompoundDrawables(null,null,null,null);
            }

            // Only the last entry gets the green text; in a single-entry list, that one line is
            // the last and is therefore green.
            if(i==list.size()-1){
                textView.setTextColor(Color.parseColor("#FF0b8e40"));
            }else{
                textView.setTextColor(Color.parseColor("#FF444444"));
            }

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            StringBuilder sb = new StringBuilder();
            // Each line reads name, " : ", then each value followed by a space, so name X with
            // values 1 and 2 gives "X : 1 2 ". A null value list throws NullPointerException
            // below.
            sb.append(list.get(i).getName()).append(" : ");
            List<String> valueList = list.get(i).getValueList();
            for(int k=0;k<valueList.size();k++){
                sb.append(valueList.get(k)+" ");
            }
            textView.setText(sb.toString());
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 4dp bottom margin is the only spacing between consecutive lines.
            layoutParam.setMargins(0,0,0,ArmsUtils.dip2px(mContext,4));
            layout.addView(textView,layoutParam);
        }


    }
}
