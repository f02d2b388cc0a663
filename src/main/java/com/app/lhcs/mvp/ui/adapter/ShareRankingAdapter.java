/*
 * Binds one share or promotion ranking entry: nickname, count, a type label, a rank badge and a
 * rounded avatar. The label depends on whether the hosting context is the promotion ranking
 * activity. Ranks 1 to 3 show a medal image and other ranks show a number; avatar taps are passed
 * on as child clicks.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ShareRankingBean;
import com.app.lhcs.mvp.ui.activity.PromotionRankingActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShareRankingAdapter extends BaseQuickAdapter<ShareRankingBean.ListBean, BaseViewHolder> {


    public ShareRankingAdapter() {
        super(R.layout.item_share_ranking);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShareRankingBean.ListBean shareRankingBean) {

        baseViewHolder.setText(R.id.tv_user_nick_name, shareRankingBean.getNickname());

        baseViewHolder.setText(R.id.tv_fx_count, shareRankingBean.getCount() + "");

        // The cast assumes mContext is an Activity; the promotion ranking screen gets one label
        // and every other screen gets the other.
        if ((Activity) mContext instanceof PromotionRankingActivity) {
            baseViewHolder.setText(R.id.tvTGTypeText, "推广");
        } else {
            baseViewHolder.setText(R.id.tvTGTypeText, "分享");
        }

        ImageView levelImageView = baseViewHolder.getView(R.id.iv_level);
        TextView tv_level = baseViewHolder.getView(R.id.tv_level);
        // Both rank views start hidden because holders are recycled; exactly one is shown below.
        tv_level.setVisibility(View.GONE);
        levelImageView.setVisibility(View.GONE);

        // For example, index 1 shows the first medal, and index 12 shows "12" as text.
        int index = shareRankingBean.getIndex();
        if (index == 1) {
            Glide.with(mContext).load(R.mipmap.ic_pm_01).into(levelImageView);
            levelImageView.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            Glide.with(mContext).load(R.mipmap.ic_pm_02).into(levelImageView);
            levelImageView.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            Glide.with(mContext).load(R.mipmap.ic_pm_03).into(levelImageView);
            levelImageView.setVisibility(View.VISIBLE);
        } else {
            tv_level.setText(shareRankingBean.getIndex() + "");
            tv_level.setVisibility(View.VISIBLE);
        }

        ImageView iv_user_img = baseViewHolder.getView(R.id.iv_user_img);
        //添加圆角效果
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header);
        // The avatar is centre-cropped, then rounded with a 90-pixel radius, with placeholder and
        // error images.
        Glide.with(mContext).load(shareRankingBean.getHeadPic()).apply(options).into(iv_user_img);
        // Avatar taps go to the adapter's item-child click listener.
        baseViewHolder.addOnClickListener(R.id.iv_user_img);
    }
}
