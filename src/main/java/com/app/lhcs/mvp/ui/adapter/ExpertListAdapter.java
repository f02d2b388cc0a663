package com.app.lhcs.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ExpertListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Expert activities: period and kind (特肖 or 特码), open or closed, closing time, how many took
 * part and, once drawn, the result. Rows of the user's own records also show the picks and whether
 * they hit.
 */
public class ExpertListAdapter extends BaseQuickAdapter<ExpertListBean.ListBean, BaseViewHolder> {

    public ExpertListAdapter() {
        super(R.layout.item_expert_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertListBean.ListBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_end_time = helper.getView(R.id.tv_end_time);
        TextView tv_attend = helper.getView(R.id.tv_attend);
        TextView tv_result = helper.getView(R.id.tv_result);
        TextView tv_my_result = helper.getView(R.id.tv_my_result);

        tv_title.setText(TextUtils.isEmpty(item.getTitle()) ? item.getYear() + "第" + item.getPeriod() + "期" : item.getTitle());
        tv_type.setText(item.getType() == 1 ? "特肖竞选" : "特码竞选");
        // 0 is still open for picks; any other status is closed.
        if (item.getStatus() == 0) {
            tv_status.setText("进行中");
            tv_status.setBackgroundResource(R.drawable.red_corner_solid4);
        } else {
            tv_status.setText("已结束");
            tv_status.setBackgroundResource(R.drawable.grey_corner_solid5);
        }
        tv_end_time.setText("截止时间：" + (item.getEndTime() == null ? "" : item.getEndTime()));
        tv_attend.setText("参与人数：" + item.getAttendCount());
        tv_result.setText(TextUtils.isEmpty(item.getResult()) ? "开奖结果：待开奖" : "开奖结果：" + item.getResult());

        // Only the user's own records carry picks.
        if (TextUtils.isEmpty(item.getMyResult())) {
            tv_my_result.setVisibility(View.GONE);
        } else {
            tv_my_result.setVisibility(View.VISIBLE);
            String state;
            switch (item.getMyStatus()) {
                case 1:
                    state = "（已中）";
                    break;
                case -1:
                    state = "（未中）";
                    break;
                default:
                    state = "（待开）";
                    break;
            }
            tv_my_result.setText("我的竞猜：" + item.getMyResult() + state);
        }
    }
}
