/*
 * Binds one score history entry per row: the operation text, the creation time and the score. The
 * score always gets a leading plus sign, so 5 becomes "+5".
 */
package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.UserScoreBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserScoreAdapter extends BaseQuickAdapter<UserScoreBean.ListBean, BaseViewHolder> {
    public UserScoreAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserScoreBean.ListBean item) {

        helper.setText(R.id.des, item.getOperation());
        helper.setText(R.id.time, item.getCreateTime());
        helper.setText(R.id.score, "+"+item.getScore());
    }
}
