/*
 * Binds discovery posts into the layout passed to the constructor, which must contain every id
 * used below. There are two Glide loads: the post picture, centre-cropped with placeholder and
 * error images, and the author avatar, cropped with rounded corners. It also sets the video
 * marker, the title, the lottery-type name from Utils, the author name, and the like icon with its
 * count.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A card of the discovery grid: the post's first picture (a video post: its cover, marked "视频"),
 * title, lottery type, author and likes. The layout comes from the caller (item_find).
 */
public class FindAdapter extends BaseQuickAdapter<FindFragmentBean.ListBean, BaseViewHolder> {

    public FindAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindFragmentBean.ListBean item) {
        ImageView ivPicture = helper.getView(R.id.iv_find_picture);
        Glide.with(mContext)
                .load(TextUtils.isEmpty(item.getPictureUrl()) ? "" : item.getPictureUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop())
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                .into(ivPicture);
        // BaseViewHolder.setGone shows the view when its flag is true and sets it GONE otherwise,
        // so only type 2 shows the marker.
        helper.setGone(R.id.tv_find_video, item.getType() == 2);
        helper.setText(R.id.tv_find_title, item.getTitle());
        // The int type is turned into a string for the lookup, so type 1 is looked up as "1".
        helper.setText(R.id.tv_find_lottery_type, Utils.getLotteryTypeName("" + item.getLotteryType()));

        ImageView ivHead = helper.getView(R.id.iv_find_head);
        Glide.with(mContext)
                .load(TextUtils.isEmpty(item.getHeadPic()) ? "" : item.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(90))
                        .placeholder(R.mipmap.ic_header)
                        .error(R.mipmap.ic_user_normal))
                .into(ivHead);
        helper.setText(R.id.tv_find_name, item.getUsername());

        // thumbUp is 1 when the current user liked the post.
        helper.setImageResource(R.id.iv_find_zan, item.getThumbUp() == 1 ? R.mipmap.ic_zan_yes : R.mipmap.ic_zan_no);
        // Appending "" passes text; a bare int would be treated as a string resource id.
        helper.setText(R.id.tv_find_zan_count, item.getThumbUpCount() + "");
    }
}
