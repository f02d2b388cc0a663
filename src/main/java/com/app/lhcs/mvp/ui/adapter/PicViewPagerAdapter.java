/*
 * Shows one picture per URL string in item_pic_pager; the list is handed straight to the base
 * adapter as its data.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;

import com.app.lhcs.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PicViewPagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PicViewPagerAdapter(List<String> listBeans) {
        super(R.layout.item_pic_pager, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivPic = helper.getView(R.id.ivPic);
        // FitCenter scales the whole image to fit without cropping, and the RESOURCE disk strategy
        // caches the transformed result rather than the original download.
        Glide.with(mContext).load(item)
                .apply(new RequestOptions()
                        .transform(new FitCenter())
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(ivPic);
    }
}
