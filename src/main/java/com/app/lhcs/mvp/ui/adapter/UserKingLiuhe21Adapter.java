/*
 * Binds one lottery recommendation record per row: the title, the type name and the draw date with
 * its prefix. It also sets a result badge whose text and background follow the result code, and a
 * button whose text depends on whether a purchase is needed.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.UserLotteryRecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserKingLiuhe21Adapter extends BaseQuickAdapter<UserLotteryRecommendBean.ListBean, BaseViewHolder> {
    int recordType;

    public UserKingLiuhe21Adapter(int recordType) {
        super(R.layout.item_user_king_21_liuhe);
        this.recordType = recordType;
    }


    @Override
    protected void convert(BaseViewHolder helper, UserLotteryRecommendBean.ListBean item) {

        TextView tvResult = helper.getView(R.id.tvResult);

        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.typeName, item.getTypeName());
        helper.setText(R.id.lotteryTime, "开奖日期：" + item.getLotteryTime());


        if (item.getResult() != 1) { //1胜 其他都是负
            tvResult.setText("负");
            // Text and background change together in both branches, so a recycled badge never
            // mixes the two states.
            tvResult.setBackgroundResource(R.drawable.bac_solid_a0a0a0_corner_2);
        } else {
            tvResult.setText("胜");
            tvResult.setBackgroundResource(R.drawable.bac_solid_ff5757_corner_2);
        }


        // A needPurchase of 1 shows 购买 and any other value shows 查看. In both cases taps reach the
        // adapter's child-click listener.
        if (item.getNeedPurchase() == 1) {
            helper.setText(R.id.tvGoShow, "购买");
        } else {
            helper.setText(R.id.tvGoShow, "查看");
        }


        helper.addOnClickListener(R.id.tvGoShow);

    }
}
