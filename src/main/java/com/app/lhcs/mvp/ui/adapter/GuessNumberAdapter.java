/*
 * Binds the betting options of a guess screen, choosing a layout per item type. Type 1 uses the
 * number layout, and types 2 through 10 share the two-option layout. Both branches show the odds
 * and the option name. An option with a positive total is marked as staked with a foreground
 * overlay, a visible close icon and its points. The close icon is registered as a child click
 * target on every bind, so the owner handles removing a stake through the base adapter's
 * item-child click listener.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.GuessSelectBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GuessNumberAdapter extends BaseMultiItemQuickAdapter<GuessSelectBean, BaseViewHolder> {

    /**
     * Types 2 to 10 are registered one by one, so each keeps its own view type for recycling while
     * they all share one layout.
     */
    public GuessNumberAdapter(List<GuessSelectBean> data) {
        super(data);
        addItemType(1, R.layout.item_guess_number);
        addItemType(2, R.layout.item_two_option);
        addItemType(3, R.layout.item_two_option);
        addItemType(4, R.layout.item_two_option);
        addItemType(5, R.layout.item_two_option);
        addItemType(6, R.layout.item_two_option);
        addItemType(7, R.layout.item_two_option);
        addItemType(8, R.layout.item_two_option);
        addItemType(9, R.layout.item_two_option);
        addItemType(10, R.layout.item_two_option);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuessSelectBean item) {
        // Only type 1 takes this branch. Every other registered type falls to the two-option
        // branch, which also fills tv_name.
        if (helper.getItemViewType() == 1) {
            LinearLayout llBetNum = helper.getView(R.id.ll_bet_num);
            TextView tv_bet_num = helper.getView(R.id.tv_bet_num);
            TextView tv_icon = helper.getView(R.id.tv_icon);
            TextView tv_rate = helper.getView(R.id.tv_rate);
            ImageView iv_guess_close = helper.getView(R.id.iv_guess_close);
            RelativeLayout root = helper.getView(R.id.root);
            tv_rate.setText("赔率:" + item.getOdds());
            tv_icon.setText(item.getName());
            // A total above zero means points are staked; for example, a total of 20 shows the
            // overlay and "积分:20". Zero or below hides the close icon and the points row.
            if (item.getTotal() > 0) {
                //有下注
                root.setForeground(mContext.getDrawable(R.drawable.guess_select_yes));
                iv_guess_close.setVisibility(View.VISIBLE);
                llBetNum.setVisibility(View.VISIBLE);
                tv_bet_num.setText("积分:" + item.getTotal());
            } else {
                //未下注
                root.setForeground(null);
                iv_guess_close.setVisibility(View.GONE);
                llBetNum.setVisibility(View.GONE);
                tv_bet_num.setText("");
            }

            // Registered on each bind so every holder, recycled or new, reports taps on the close
            // icon to the adapter's child-click listener.
            helper.addOnClickListener(R.id.iv_guess_close);
        } else {
            LinearLayout llBetNum = helper.getView(R.id.ll_bet_num);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_bet_num = helper.getView(R.id.tv_bet_num);
            TextView tv_icon = helper.getView(R.id.tv_icon);
            TextView tv_rate = helper.getView(R.id.tv_rate);
            ImageView iv_guess_close = helper.getView(R.id.iv_guess_close);
            RelativeLayout root = helper.getView(R.id.root);
            // The two-option layout shows the name twice, in tv_name as well as in tv_icon.
            tv_rate.setText("賠率:" + item.getOdds());
            tv_icon.setText(item.getName());
            tv_name.setText(item.getName());
            if (item.getTotal() > 0) {
                //有下注
                root.setForeground(mContext.getDrawable(R.drawable.guess_select_yes));
                iv_guess_close.setVisibility(View.VISIBLE);
                llBetNum.setVisibility(View.VISIBLE);
                tv_bet_num.setText("积分:" + item.getTotal());
            } else {
                //未下注
                root.setForeground(null);
                iv_guess_close.setVisibility(View.GONE);
                llBetNum.setVisibility(View.GONE);
                tv_bet_num.setText("");
            }
            helper.addOnClickListener(R.id.iv_guess_close);
        }
    }
}
