/*
 * Fills one recommendation row. It loads the picture with Glide, shows the picture name and one of
 * two status labels chosen by the update field, and shows a section header only above the first
 * row. Every view is set on each bind because rows are recycled and would otherwise keep values
 * from an earlier item.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ListPictureTypeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiuheGalleryRecommendAdapter extends BaseQuickAdapter<ListPictureTypeBean.RecommendListBean, BaseViewHolder> {

    public LiuheGalleryRecommendAdapter() {
        super(R.layout.item_liuhe_recommend_gallery);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListPictureTypeBean.RecommendListBean item) {
        TextView tv_index = helper.getView(R.id.tv_index);
        TextView name = helper.getView(R.id.pictureName);
        TextView update = helper.getView(R.id.update);
        ImageView image = helper.getView(R.id.image);

        // A null or empty URL reaches Glide as an empty string rather than as the raw value.
        String pictureUrl = "";
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            pictureUrl = item.getPictureUrl();
        }
        Glide.with(mContext)
                .load(pictureUrl)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(1)))
                .into(image);

        name.setText(item.getPictureName());
        // Only an update value of exactly 0 gets the first label; any other number, positive or
        // negative, gets the second.
        if (item.getUpdate() == 0) {
            update.setText("已更");
        } else {
            update.setText("未更");
        }

        // The header text is shown only at adapter position 0. Elsewhere it is set to GONE rather
        // than INVISIBLE, so later rows reserve no space for it.
        if (helper.getAdapterPosition() == 0) {
            tv_index.setVisibility(View.VISIBLE);
            tv_index.setText("热门推荐");
        } else {
            tv_index.setVisibility(View.GONE);
        }
    }
}
