/*
 * Lists user levels with the level name, the score and a level icon. The icon is picked from a
 * fixed table by row position, not by any field of the item.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.UserLevelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserLevelAdapter extends BaseQuickAdapter<UserLevelBean.ListBean, BaseViewHolder> {
    public UserLevelAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Row 0 gets ic_level_9, counting down to ic_level_1 on row 8. Only nine positions have an
     * entry, so the list must stay within nine items in this order.
     */
    private int[] imageR = {R.mipmap.ic_level_9
            , R.mipmap.ic_level_8
            , R.mipmap.ic_level_7
            , R.mipmap.ic_level_6
            , R.mipmap.ic_level_5
            , R.mipmap.ic_level_4
            , R.mipmap.ic_level_3
            , R.mipmap.ic_level_2
            , R.mipmap.ic_level_1};

    @Override
    protected void convert(BaseViewHolder helper, UserLevelBean.ListBean item) {
        TextView name = helper.getView(R.id.name);
        TextView socre = helper.getView(R.id.socre);
        ImageView iv_level = helper.getView(R.id.iv_level);

        name.setText(item.getLevelName());
        socre.setText(item.getScore() + "");
        iv_level.setBackgroundResource(imageR[helper.getAdapterPosition()]);
    }
}
