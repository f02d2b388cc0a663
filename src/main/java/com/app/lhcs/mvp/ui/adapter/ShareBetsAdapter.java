package com.app.lhcs.mvp.ui.adapter;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.MyShareBetsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The user's bet slips that can be shared into a chat room; the "分享" button goes to the item
 * child click listener.
 */
public class ShareBetsAdapter extends BaseQuickAdapter<MyShareBetsBean, BaseViewHolder> {

    public ShareBetsAdapter(List<MyShareBetsBean> data) {
        super(R.layout.item_share_bets, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShareBetsBean item) {
        helper.setText(R.id.tv_bet_lottery_name, item.getLotteryName());
        helper.setText(R.id.tv_bet_play_type, "玩法:" + item.getPlayTypeName());
        helper.setText(R.id.tv_bet_issue, item.getIssue() + "期");
        helper.setText(R.id.tv_bet_code, item.getBuyCodeCase());
        helper.setText(R.id.tv_bet_amount, "金额:￥" + item.getBetAmount());
        helper.addOnClickListener(R.id.tv_bet_share);
    }
}
