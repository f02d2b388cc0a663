/*
 * Lists champion periods by title and highlights the one whose number matches the stored period.
 * The owner sets it through setPeriod and must then rebind for the highlight to move, because
 * convert reads it only while binding.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ChampionNumberListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HistoricalSelectPeriodAdapter extends BaseQuickAdapter<ChampionNumberListBean, BaseViewHolder> {


    /**
     * Zero by default, so no row is highlighted until a period is set, unless an item's number is
     * itself zero.
     */
    private int period = 0;


    public HistoricalSelectPeriodAdapter() {
        super(R.layout.item_select_detail_peroid);
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChampionNumberListBean item) {
        TextView name = helper.getView(R.id.name);
        // For example, after setPeriod(15) only the bean numbered 15 turns color_0b8e40, and every
        // other bean uses #333333.
        if (period == item.getNumber()) {
            name.setTextColor(mContext.getResources().getColor(R.color.color_0b8e40));
        } else {
            name.setTextColor(Color.parseColor("#333333"));
        }
        name.setText(item.getTitle());
    }
}
