/*
 * Binds one entry of a level ranking list: nickname, level name, score, rank badge, avatar and
 * level picture. Ranks 1 to 3 show a medal image, and any other rank is shown as a number in a
 * text view. Avatar clicks are passed on as child clicks to the adapter's listener.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.LevelRankingBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RankingListAdapter extends BaseQuickAdapter<LevelRankingBean.ListBean, BaseViewHolder> {


    public RankingListAdapter() {
        super(R.layout.item_ranking_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LevelRankingBean.ListBean listBean) {
        // Nickname, level name and score are written directly; the score is turned into a string
        // by appending "".
        baseViewHolder.setText(R.id.tv_user_nick_name, listBean.getNickname());
        baseViewHolder.setText(R.id.tv_level_name, listBean.getLevelName());
        baseViewHolder.setText(R.id.tv_czz, listBean.getScore() + "");
        ImageView levelImageView = baseViewHolder.getView(R.id.iv_level);
        ImageView iv_level_img = baseViewHolder.getView(R.id.iv_level_img);
        TextView tv_level = baseViewHolder.getView(R.id.tv_level);
        // Both rank views start hidden because holders are recycled; exactly one of them is made
        // visible below.
        tv_level.setVisibility(View.GONE);
        levelImageView.setVisibility(View.GONE);
        Log.e("BaseViewHolder===", "getIndex===" + listBean.getIndex());
        // For example, index 2 loads the second medal image, and index 7 hides both medals and
        // shows "7" as text.
        int index = listBean.getIndex();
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
            tv_level.setText(listBean.getIndex() + "");
            tv_level.setVisibility(View.VISIBLE);
        }

        //添加圆角效果
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header);
        // The avatar is centre-cropped, then given 90-pixel rounded corners; the placeholder shows
        // while it loads and the error image shows if loading fails.
        ImageView iv_user_img = baseViewHolder.getView(R.id.iv_user_img);
        Glide.with(mContext).load(listBean.getHeadPic()).apply(options).into(iv_user_img);
        // The level picture is loaded without transforms or fallback images.
        Glide.with(mContext).load(listBean.getPictureUrl()).into(iv_level_img);
        // Registers the avatar as a clickable child, so taps reach the adapter's item-child click
        // listener rather than the row click.
        baseViewHolder.addOnClickListener(R.id.iv_user_img);
    }
}
