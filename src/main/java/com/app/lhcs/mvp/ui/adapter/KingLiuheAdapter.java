/*
 * Binds ranking rows, each with a rank badge, a rounded avatar, the nickname, and the win, loss,
 * total, rate and longest-streak figures. The rank comes from the row's layout position, not from
 * the bean, so the list order is the rank order.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ArticleMarketRankBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class KingLiuheAdapter extends BaseQuickAdapter<ArticleMarketRankBean, BaseViewHolder> {
    int recordType;

    public KingLiuheAdapter(int recordType) {
        super(R.layout.item_king_liuhe);
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleMarketRankBean item) {

        ImageView iv_level = helper.getView(R.id.iv_level);
        ImageView iv_user_img = helper.getView(R.id.iv_user_img);
        TextView tv_level = helper.getView(R.id.tv_level);
        TextView tv_user_nick_name = helper.getView(R.id.tv_user_nick_name);
        TextView tvLoseCount = helper.getView(R.id.tvLoseCount);
        TextView tvWinCount = helper.getView(R.id.tvWinCount);
        TextView tvTotalCount = helper.getView(R.id.tvTotalCount);
        TextView tvWinRate = helper.getView(R.id.tvWinRate);
        TextView tvMaxLotteryConsecutiveCount = helper.getView(R.id.tvMaxLotteryConsecutiveCount);

        int layoutPosition = helper.getLayoutPosition();

        // the first three ranks get a medal icon, the rest show their number
        iv_level.setVisibility(View.GONE);
        // Both views are hidden first because a recycled row may still show the view that belonged
        // to its previous rank.
        tv_level.setVisibility(View.GONE);
        if (layoutPosition == 0) {
            Glide.with(mContext).load(R.mipmap.ic_pm_01).into(iv_level);
            iv_level.setVisibility(View.VISIBLE);
        } else if (layoutPosition == 1) {
            Glide.with(mContext).load(R.mipmap.ic_pm_02).into(iv_level);
            iv_level.setVisibility(View.VISIBLE);
        } else if (layoutPosition == 2) {
            Glide.with(mContext).load(R.mipmap.ic_pm_03).into(iv_level);
            iv_level.setVisibility(View.VISIBLE);

        } else {
            // Rows below the top three show position + 1, so the fourth row (position 3) shows 4.
            tv_level.setText((layoutPosition + 1)+"");
            tv_level.setVisibility(View.VISIBLE);

        }

        // CenterCrop followed by RoundedCorners(90) rounds the avatar; ic_header shows while
        // loading and ic_user_normal on an error.
        Glide.with(mContext).load(item.getImageUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(iv_user_img);

        // Concatenating with "" turns a null nickname into the text null instead of throwing.
        tv_user_nick_name.setText(""+item.getNickname());


        tvLoseCount.setText(""+item.getLoseCount());
        tvWinCount.setText(""+item.getWinCount());
        tvTotalCount.setText("总:"+item.getTotalCount());
        // The win rate is printed as is and followed by a percent sign, and the total and longest
        // streak carry Chinese labels.
        tvWinRate.setText(""+item.getWinRate()+"%");
        tvMaxLotteryConsecutiveCount.setText("最大连胜:"+ item.getMaxLotteryConsecutiveCount());
    }

}
