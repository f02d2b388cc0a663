/*
 * Shows one vote-result row per animal. Each row has its vote count with the 票 suffix, its name,
 * its rate as a percentage, and a CustomProgressbar filled from that same rate.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.CustomProgressbar;
import com.app.lhcs.mvp.model.bean.GuessDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GuessDetailAdapter_Vote extends BaseQuickAdapter<GuessDetailBean.VoteResultBean.ListBean, BaseViewHolder> {

    public GuessDetailAdapter_Vote() {
        super(R.layout.item_liuhe_gallery_detail_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.VoteResultBean.ListBean item) {
        TextView count = helper.getView(R.id.count);
        TextView name = helper.getView(R.id.name);
        TextView rate = helper.getView(R.id.rate);
        CustomProgressbar progressBar = helper.getView(R.id.progressBar);

        count.setText(item.getVoteCount()+"票");
        name.setText(item.getAnimalName());
        // One rate value feeds both the label and the bar. A rate of 35 shows "35%" and passes 35
        // as a float to the bar.
        rate.setText(item.getRate()+"%");
        progressBar.setProgress((float) item.getRate());

    }

}
