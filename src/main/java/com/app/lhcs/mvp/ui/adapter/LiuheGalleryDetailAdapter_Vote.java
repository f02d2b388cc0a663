/*
 * Shows vote results, one row per animal, with the vote count followed by 票, the animal name and
 * its rate.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.CustomProgressbar;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiuheGalleryDetailAdapter_Vote extends BaseQuickAdapter<DetailBean.VoteResultBean.ListBean, BaseViewHolder> {
    public LiuheGalleryDetailAdapter_Vote() {
        super(R.layout.item_liuhe_gallery_detail_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.VoteResultBean.ListBean item) {

        TextView count = helper.getView(R.id.count);
        TextView name = helper.getView(R.id.name);
        TextView rate = helper.getView(R.id.rate);

        CustomProgressbar progressBar = helper.getView(R.id.progressBar);
        count.setText(item.getVoteCount()+"票");
        name.setText(item.getAnimalName());
        // The same rate value drives both the percent text and the CustomProgressbar as a float,
        // so a rate of 25 reads 25% and sets progress to 25.
        rate.setText(item.getRate()+"%");
        progressBar.setProgress((float) item.getRate());


    }
}
