/*
 * Binds nickname, fan count and rank, then loads the avatar. Ranks 1 to 3 show a medal image; any
 * other rank shows its number as text. The avatar is loaded through Glide, centre-cropped with
 * rounded corners, and registered as a child click view. A tap on it therefore reaches the
 * adapter's item-child click listener rather than the row click.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.FansRankingBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Fans ranking row: rank (a medal for the first three), avatar, nickname and fan count. Avatar
 * taps go to the item-child click listener (FanChartsActivity opens that user's home page).
 */
public class FansRankingAdapter extends BaseQuickAdapter<FansRankingBean.ListBean, BaseViewHolder> {

    public FansRankingAdapter() {
        super(R.layout.item_fans_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansRankingBean.ListBean item) {
        helper.setText(R.id.tv_user_nick_name, item.getNickname());
        // Appending "" makes the count a string; passing a bare int to setText would be read as a
        // string resource id.
        helper.setText(R.id.tv_fs_count, item.getCount() + "");

        ImageView levelImageView = helper.getView(R.id.iv_level);
        TextView tvLevel = helper.getView(R.id.tv_level);
        // A recycled row shows only the rank view chosen below.
        int index = item.getIndex();
        // Rank 2, for example, picks medals[1], that is ic_pm_02; rank 0 or a negative rank falls
        // to the text branch and shows as "0" or "-1".
        if (index >= 1 && index <= 3) {
            int[] medals = {R.mipmap.ic_pm_01, R.mipmap.ic_pm_02, R.mipmap.ic_pm_03};
            levelImageView.setImageResource(medals[index - 1]);
            levelImageView.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.GONE);
        } else {
            tvLevel.setText(index + "");
            tvLevel.setVisibility(View.VISIBLE);
            levelImageView.setVisibility(View.GONE);
        }

        // Recycling stays correct here because each bind starts a new Glide load into the same
        // view.
        ImageView ivUserImg = helper.getView(R.id.iv_user_img);
        // RoundedCorners takes its radius in pixels, so 90 gives a full circle only when the view
        // is at most 180 px across.
        Glide.with(mContext).load(item.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(ivUserImg);
        // Registers the id on every bind so the child click listener receives avatar taps.
        helper.addOnClickListener(R.id.iv_user_img);
    }
}
