/*
 * Fills bet record rows with year and period, bet type name, currency used, result, win count, and
 * a payout status with its colour.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.mvp.model.bean.BetRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 下注数据
 **/
public class BetListAdapter extends BaseQuickAdapter<BetRecordBean.ListBean, BaseViewHolder> {

    public BetListAdapter() {
        super(R.layout.item_bet_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BetRecordBean.ListBean item) {
        TextView tab_1 = helper.getView(R.id.tab_1);
        TextView tab_2 = helper.getView(R.id.tab_2);
        TextView tab_3 = helper.getView(R.id.tab_3);
        TextView tab_4 = helper.getView(R.id.tab_4);
        TextView tab_5 = helper.getView(R.id.tab_5);
        TextView tab_6 = helper.getView(R.id.tab_6);
        // Two lines: the year followed by 年, then 第 period 期.
        tab_1.setText(item.getYear()+"年\n"+"第"+item.getPeriod()+"期");
        // noteType is 1-based into ToolsUtils.noteTypeList, so noteType 1 reads entry 0; values
        // below 1 leave tab_2 as it was.
        if (item.getNoteType()>=1){
            tab_2.setText(ToolsUtils.noteTypeList.get(item.getNoteType()-1));
        }

        tab_3.setText(item.getUsedCurrency());
        tab_4.setText(item.getBettingResult());
        // Status 1 and -1 show 已到账 in green, and 0 shows 未到账 in red; other values leave tab_6's
        // text and colour as they were.
        switch (item.getStatus()){
            case 1:
            case -1:
                tab_6.setText("已到账");
                tab_6.setTextColor(Color.parseColor("#52C66A"));
                break;
            case 0:
                tab_6.setText("未到账");
                tab_6.setTextColor(Color.parseColor("#DA0F0F"));
                break;
        }
        tab_5.setText(""+item.getWinCount());
    }
}
