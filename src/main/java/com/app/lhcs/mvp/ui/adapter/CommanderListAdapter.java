/*
 * Renders ranking rows with a user's name, score and level name. It is built without data, so the
 * list has to be supplied to the adapter later.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.CommanderListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommanderListAdapter extends BaseQuickAdapter<CommanderListBean.ListBean, BaseViewHolder> {
    public CommanderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommanderListBean.ListBean item) {
        TextView name = helper.getView(R.id.user_name);
        TextView leave = helper.getView(R.id.score);
        TextView level = helper.getView(R.id.user_leave);
        name.setText(item.getUsername());
        // Appending an empty string makes the score text. A bare int passed to setText would
        // instead be looked up as a string resource id.
        leave.setText(item.getScore()+"");
        level.setText(item.getLevelName());
    }
}
