/*
 * Binds horizontally laid-out recommendation tiles and sizes each image from the screen width so
 * that four tiles span the screen. The first and last tiles get wider outer margins. Glide loads
 * each picture center-cropped and uses one placeholder for both loading and failure.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ScreenUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.PictureRecommend;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LiuheGalleryTjAdapter extends BaseQuickAdapter<PictureRecommend, BaseViewHolder> {


    public LiuheGalleryTjAdapter() {
        super(R.layout.item_liuhe_gallery_tj);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureRecommend item) {
        ImageView imageView = helper.getView(R.id.ivPic);
        TextView tvText = helper.getView(R.id.tvText);
        tvText.setText(item.getName());
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // The 100dp equals the total margins of four tiles: 20+10 for the first, 10+10 for each of
        // two middle tiles and 10+20 for the last. Four tiles therefore fill the screen width,
        // give or take a pixel of rounding.
        int margin = Utils.dp2px(mContext,100);

        int itemWidth = (screenWidth-margin)/4;
        // Height keeps a 72:103 width-to-height ratio using integer division. For example, a
        // 1080px screen at 3x density gives (1080-300)/4 = 195 wide and 195*103/72 = 278 tall.
        int itemHeight = itemWidth*103/72;

        // The cast requires the image's parent in the item layout to be a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = itemHeight;
        layoutParams.width = itemWidth;
        // Every branch sets both margins because holders are recycled. A single-item list takes
        // the first branch, so its lone tile ends with 10dp, not 20dp.
        if(helper.getAdapterPosition()==0){
            layoutParams.setMarginStart(Utils.dp2px(mContext,20));
            layoutParams.setMarginEnd(Utils.dp2px(mContext,10));
        }else if(helper.getAdapterPosition()==getItemCount()-1){
            layoutParams.setMarginStart(Utils.dp2px(mContext,10));
            layoutParams.setMarginEnd(Utils.dp2px(mContext,20));
        }else {
            layoutParams.setMarginStart(Utils.dp2px(mContext,10));
            layoutParams.setMarginEnd(Utils.dp2px(mContext,10));
        }
        imageView.setLayoutParams(layoutParams);

        Glide.with(mContext)
                .load(item.getPictureUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder2)
                        .error(R.mipmap.ic_placeholder2)
                        .centerCrop())
                .into(imageView);
    }
}
