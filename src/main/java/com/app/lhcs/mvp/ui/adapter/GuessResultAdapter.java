/*
 * Lists expert competition entries, one row per bean. Each row shows the nickname, the total count
 * and the win count, with both counts turned into text by appending an empty string.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ExpertDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GuessResultAdapter extends BaseQuickAdapter<ExpertDetailBean.ExpertCompeteListBean, BaseViewHolder> {

    public GuessResultAdapter() {
        super(R.layout.item_guess_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertDetailBean.ExpertCompeteListBean item) {
        TextView tv_user = helper.getView(R.id.tv_user);
        TextView tv_attend = helper.getView(R.id.tv_attend);
        TextView tv_win = helper.getView(R.id.tv_win);


        tv_user.setText(item.getNickname());
        tv_attend.setText(item.getTotalCount() + "");
        tv_win.setText(item.getWinCount() + "");

    }
}
