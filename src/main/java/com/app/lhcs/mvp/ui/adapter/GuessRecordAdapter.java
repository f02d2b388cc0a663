/*
 * Shows betting records. Each row has the user's nickname, the period, the comma-separated bet
 * content, and a status label. Long content is split over two lines, and the nickname is hidden
 * when the record type given to the constructor is 1.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ExpertbettingRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GuessRecordAdapter extends BaseQuickAdapter<ExpertbettingRecordBean.ListBean, BaseViewHolder> {

    /**
     * Record type from the constructor. A value of 1 hides the user column, and any other value
     * shows it.
     */
    int my;

    public GuessRecordAdapter(int recordType) {
        super(R.layout.item_guess_record);
        this.my = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertbettingRecordBean.ListBean item) {
        TextView tv_user = helper.getView(R.id.tv_user);
        TextView tv_period = helper.getView(R.id.tv_period);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_result = helper.getView(R.id.tv_result);

        if (my == 1) {
            tv_user.setVisibility(View.GONE);
        } else {
            tv_user.setVisibility(View.VISIBLE);
        }
        tv_user.setText(item.getNickname());
        tv_period.setText(item.getPeriod() + "");
        // The betting result must not be null. It is split on commas to decide whether the content
        // needs a second line.
        String[] split = item.getBettingResult().split(",");
        // More than three parts put the first three on line one and the rest on line two; for
        // example, "1,2,3,4,5" becomes "1,2,3" and then "4,5". Three parts or fewer are shown
        // unchanged.
        if (split.length > 3) {
            String s = split[0] + "," + split[1] + "," + split[2];
            String ds="";
            // The first part after the break gets no leading comma, so the second line rejoins the
            // remaining parts exactly as they were written.
            for (int i = 3; i < split.length; i++) {
                if (i == 3) {
                    ds = ds + split[i];
                } else {
                    ds = ds + "," + split[i];
                }
            }
            tv_content.setText(s+"\n"+ds);
        } else {
            tv_content.setText(item.getBettingResult());

        }

        // Status -1 means not won, 0 means pending and 1 means won. No other value changes the
        // text.
        switch (item.getStatus()) {
            case -1:
                tv_result.setText("未中");
                break;
            case 0:
                tv_result.setText("待开");
                break;
            case 1:
                tv_result.setText("已中");
                break;
        }


    }
}
