/*
 * Renders a user's published posts as rows showing the author's rounded avatar, username, creation
 * time and post title, with the row layout fixed in the constructor. Binding only sets view
 * content, and no click handling is attached here.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.UserPublishList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommonConcernBrowseAdapter extends BaseQuickAdapter<UserPublishList.ListBean, BaseViewHolder> {

    public CommonConcernBrowseAdapter() {
        super(R.layout.item_common_concern_browse);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPublishList.ListBean item) {
        ImageView imageView = helper.getView(R.id.image);
        // A null or empty avatar URL becomes an empty string; unlike the other avatar rows, no
        // placeholder or error drawable is set, so a failed load leaves the view without an image.
        String picUrl = TextUtils.isEmpty(item.getHeadPic()) ? "" : item.getHeadPic();
        Glide.with(mContext).load(picUrl).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))).into(imageView);
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.time, item.getCreateTime());
        helper.setText(R.id.title, item.getTitle());
    }
}
