/*
 * Each option row shows the animal name and its vote count with "票" appended. A selected option
 * gets the blue background with white text; an unselected one gets the grey background with a dark
 * name and a lighter count. The highlight is read only from the bean's flag, so moving it needs
 * the caller to change the flags and refresh the list.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The vote options of a gallery picture in the vote dialog, as GuessDialogVoteAdapter does for the
 * guesses. Each item's selected flag decides its highlight.
 */
public class DialogVoteAdapter extends BaseQuickAdapter<DetailBean.VoteResultBean.ListBean, BaseViewHolder> {

    public DialogVoteAdapter(List<DetailBean.VoteResultBean.ListBean> data) {
        super(R.layout.item_dialog_vote, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.VoteResultBean.ListBean item) {
        TextView name = helper.getView(R.id.name);
        TextView num = helper.getView(R.id.num);
        FrameLayout ff = helper.getView(R.id.ff);
        name.setText(item.getAnimalName());
        // Concatenation turns the count into text, so an int is never passed to setText where it
        // would be taken as a resource id.
        num.setText(item.getVoteCount() + "票");
        // Every branch sets the background and both text colours, so a recycled row loses the
        // previous item's highlight.
        if (item.isSelected()) {
            ff.setBackgroundResource(R.drawable.shape_vote_item_blue);
            name.setTextColor(Color.parseColor("#FFFFFF"));
            num.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            ff.setBackgroundResource(R.drawable.shape_vote_item_grey);
            name.setTextColor(Color.parseColor("#333333"));
            num.setTextColor(Color.parseColor("#7e7e7e"));
        }
    }
}
