/*
 * Binds one invited user as a row of time, name, a middle column and a status column, laid out by
 * the invite type fixed at construction. For the first-level type the middle column shows validity
 * and the status column shows the reward amount in red. Any other type shows the first-level
 * inviter's nickname and validity in grey.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.Color;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.NumberUtils;
import com.app.lhcs.app.utils.TimeUtils;
import com.app.lhcs.mvp.model.bean.MyInviteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SpreadHistoryAdapter extends BaseQuickAdapter<MyInviteBean.InviteUser, BaseViewHolder> {
    /**
     * Compared with the first-level invite constant to choose the row layout.
     */
    int mType = 0;

    public SpreadHistoryAdapter(int type) {
        super(R.layout.item_spread_history);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInviteBean.InviteUser item) {

        // A status of 1 shows the valid label and any other value the invalid one; the reward
        // amount is parsed into a Double and then formatted.
        if (mType == AppConstants.INVITE_TYPE_FIRST) {
            helper.setText(R.id.tvTime, TimeUtils.getTimeYmd(item.getCreateTime()))
                    .setText(R.id.tvName, item.getNickname())
                    .setText(R.id.tvOneName, item.getStatus() == 1 ? "有效" : "无效")
                    .setText(R.id.tvStatus, NumberUtils.getRMB(Double.valueOf(item.getRewardAmount())))
                    .setTextColor(R.id.tvStatus, Color.parseColor("#FF4545"));
        } else {
            // The last column shows validity here, not a reward amount.
            helper.setText(R.id.tvTime, TimeUtils.getTimeYmd(item.getCreateTime()))
                    .setText(R.id.tvName, item.getNickname())
                    .setText(R.id.tvOneName, item.getFirstNickname())
                    .setText(R.id.tvStatus, item.getStatus() == 1 ? "有效" : "无效")
                    .setTextColor(R.id.tvStatus, Color.parseColor("#666666"));
        }

    }
}
