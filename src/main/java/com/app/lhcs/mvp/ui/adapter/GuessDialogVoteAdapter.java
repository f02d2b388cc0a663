/*
 * Lists vote options for a dialog. Each tile shows an animal name and its vote count with the 票
 * suffix, and is colored by the bean's selected flag. The list is handed in at construction, and
 * selection lives on the beans, so toggling an option means updating the bean and rebinding.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.GuessDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GuessDialogVoteAdapter extends BaseQuickAdapter<GuessDetailBean.VoteResultBean.ListBean, BaseViewHolder> {
    public GuessDialogVoteAdapter(List<GuessDetailBean.VoteResultBean.ListBean> data) {
        super(R.layout.item_dialog_vote,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessDetailBean.VoteResultBean.ListBean item) {
        TextView name = helper.getView(R.id.name);
        TextView num = helper.getView(R.id.num);
        FrameLayout ff = helper.getView(R.id.ff);
        name.setText(item.getAnimalName());
        num.setText(item.getVoteCount()+"票");
        // A selected option gets a blue tile with white name and count. Otherwise the tile is
        // grey, the name is #333333 and the count is the lighter #7e7e7e.
        if(item.isSelected()){
            ff.setBackgroundResource(R.drawable.shape_vote_item_blue);
            name.setTextColor(Color.parseColor("#FFFFFF"));
            num.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            ff.setBackgroundResource(R.drawable.shape_vote_item_grey);
            name.setTextColor(Color.parseColor("#333333"));
            num.setTextColor(Color.parseColor("#7e7e7e"));
        }
    }

}
