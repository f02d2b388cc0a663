/*
 * Renders rows of likes showing the liker's rounded avatar, username, time, title and a lottery
 * type display name. The row layout is fixed in the constructor, and binding only sets view
 * content, with no click handling attached here.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.CommonThumbUpBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommonThumbUpAdapter extends BaseQuickAdapter<CommonThumbUpBean.ListBean, BaseViewHolder> {

    public CommonThumbUpAdapter() {
        super(R.layout.item_common_thumb_up);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonThumbUpBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.image);
        // A missing avatar URL becomes an empty string; the center-cropped image gets a 90 px
        // corner radius, with the default user icon shown on error and the header icon while
        // loading.
        String picUrl = TextUtils.isEmpty(item.getHeadPic()) ? "" : item.getHeadPic();
        Glide.with(mContext).load(picUrl).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(imageView);
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.time, item.getCreateTime());
        helper.setText(R.id.title, item.getTitle());
        // The lottery type is converted to a string and mapped to a display name by Utils.
        helper.setText(R.id.tvLotteryType, Utils.getLotteryTypeName("" + item.getLotteryType()));
    }
}
