/*
 * Binds blog info cards with a title and like and dislike counts. Each count has an icon that
 * shows whether the item's thumbUp or thumbDown flag is 1. The image is loaded with Glide,
 * center-cropped, with a placeholder while loading and an error image on failure. The like and
 * dislike containers are registered as child click targets, so the owner handles votes through the
 * adapter's item child click listener.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BlogInformationFourAdapter extends BaseQuickAdapter<BlogInformationBean, BaseViewHolder> {
    public BlogInformationFourAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlogInformationBean item) {
        ImageView img = helper.getView(R.id.image);
        TextView tvLike = helper.getView(R.id.tvLike);
        TextView tvNotLike = helper.getView(R.id.tvNotLike);
        TextView title = helper.getView(R.id.title);
        // Appending "" gives a String, so setText treats each count as text.
        tvLike.setText(item.getThumbUpCount() + "");
        tvNotLike.setText(item.getThumbDownCount() + "");
        title.setText(item.getTitle());
        Drawable drawable;
        // Flag value 1 picks the ic_zan_yes icon; any other value picks ic_zan_no.
        if (item.getThumbUp() == 1) {
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_zan_yes);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.ic_zan_no);
        }
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first or nothing would be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLike.setCompoundDrawables(drawable, null, null, null);

        Drawable tvNotLikedrawable;
        // Same rule for dislikes: 1 picks ic_zan_down_yes, anything else ic_zan_down_no.
        if (item.getThumbDown() == 1) {
            tvNotLikedrawable = mContext.getResources().getDrawable(R.mipmap.ic_zan_down_yes);
        } else {
            tvNotLikedrawable = mContext.getResources().getDrawable(R.mipmap.ic_zan_down_no);
        }
        tvNotLikedrawable.setBounds(0, 0, tvNotLikedrawable.getMinimumWidth(), tvNotLikedrawable.getMinimumHeight());
        tvNotLike.setCompoundDrawables(tvNotLikedrawable, null, null, null);

        // Loads getImageUrl into img, center-cropped, with ic_placeholder while loading and
        // ic_error if the load fails.
        Glide.with(mContext).load(item.getImageUrl()).
                apply(new RequestOptions().transforms(new CenterCrop()).
                        placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error)).into(img);
        img.setAdjustViewBounds(true);

        // Clicks on these two containers reach the owner as child clicks carrying the row
        // position.
        helper.addOnClickListener(R.id.llThumbUpCount);
        helper.addOnClickListener(R.id.llThumbDownCount);
    }
}
