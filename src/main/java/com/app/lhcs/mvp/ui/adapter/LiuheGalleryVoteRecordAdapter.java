/*
 * Binds one vote result row: the vote count and the rate as text with fixed suffixes, the animal
 * name, and a progress bar driven by the same rate.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiuheGalleryVoteRecordAdapter extends BaseQuickAdapter<VoteRecordBean.ListBean, BaseViewHolder> {
    public LiuheGalleryVoteRecordAdapter() {
        super(R.layout.item_liuhe_gallery_detail_vote);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteRecordBean.ListBean item) {
        TextView count = helper.getView(R.id.count);
        TextView name = helper.getView(R.id.name);
        TextView rate = helper.getView(R.id.rate);
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        count.setText(item.getVoteCount() + "票");
        name.setText(item.getAnimalName());
        rate.setText(item.getRate() + "%");
        // The cast to int drops any fractional part, so a rate of 33.9 fills the bar to 33. The
        // bar's maximum is not set here and comes from the layout or the widget default.
        progressBar.setProgress((int) item.getRate());
    }
}
