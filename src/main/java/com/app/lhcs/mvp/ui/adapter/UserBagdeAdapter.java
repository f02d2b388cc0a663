/*
 * Loads each badge's image from its file path into a round picture, one per row of
 * item_user_badge.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.BadgeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class UserBagdeAdapter extends BaseQuickAdapter<BadgeBean.Badge, BaseViewHolder> {
    public UserBagdeAdapter() {
        super(R.layout.item_user_badge);
    }

    @Override
    protected void convert(BaseViewHolder helper, BadgeBean.Badge item) {
        ImageView imageView = helper.getView(R.id.ivPic);
        // Glide first shows a thumbnail at 0.9 scale, then applies CenterCrop followed by
        // CircleCrop to make the image round. ic_level_9 is shown both while loading and on
        // failure, and appending "" passes the path as a String.
        Glide.with(mContext).asBitmap().thumbnail(0.9f).load(item.getFilePath() + "").apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()).error(R.mipmap.ic_level_9).placeholder(R.mipmap.ic_level_9)).into(imageView);
    }
}
