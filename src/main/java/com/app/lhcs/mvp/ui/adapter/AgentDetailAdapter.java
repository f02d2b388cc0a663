/*
 * Binds agent detail rows to item_agent_details_table, showing creation time, nickname, and
 * recharge and brokerage amounts. Row backgrounds alternate by layout position.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.LinearLayout;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.AgentDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

/**
 * 代理详情
 **/

public class AgentDetailAdapter extends BaseQuickAdapter<AgentDetailBean.ListBean, BaseViewHolder> {

    public AgentDetailAdapter() {
        super(R.layout.item_agent_details_table);
    }

    /**
     * 奇偶行交替背景色
     */
    @Override
    protected void convert(BaseViewHolder holder, AgentDetailBean.ListBean data) {
        holder.setText(R.id.time, data.getCreateTime());
        // Appending "" turns each value into a String before it reaches setText.
        holder.setText(R.id.nickName, data.getNickname() + "");
        holder.setText(R.id.monry1, data.getRechargeAmount() + "");
        holder.setText(R.id.monry2, data.getBrokerageAmount() + "");
        LinearLayout llPromoteOne = holder.getView(R.id.ll_my_my_promote_one);

        // Positions 0, 2, 4 get white and 1, 3, 5 get color_fa; both branches set a colour, so a
        // recycled row never keeps the old one.
        int position = holder.getLayoutPosition();
        if ((position + 1) % 2 == 0) {
            llPromoteOne.setBackgroundColor(ArmsUtils.getColor(holder.itemView.getContext(), R.color.color_fa));
        } else {
            llPromoteOne.setBackgroundColor(ArmsUtils.getColor(holder.itemView.getContext(), R.color.white));
        }
    }
}
