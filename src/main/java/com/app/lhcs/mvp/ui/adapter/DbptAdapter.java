/*
 * Renders named entries, each with its name and a center-cropped image loaded by Glide, using
 * placeholder and error drawables. No click handling is attached here.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.GPCBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DbptAdapter extends BaseQuickAdapter<GPCBean.ListBean, BaseViewHolder> {
    public DbptAdapter() {
        super(R.layout.item_dbpt);
    }

    @Override
    protected void convert(BaseViewHolder helper, GPCBean.ListBean item) {
        TextView name=helper.getView(R.id.name);
        ImageView imageView=helper.getView(R.id.iv);
        name.setText(item.getName());
        // The image URL is passed as is without turning null into an empty string; the placeholder
        // shows while loading and the error drawable on failure.
        Glide.with(mContext)
                .load(item.getImageUrl())
                .apply(new RequestOptions().transforms(new CenterCrop())
                        .placeholder(R.mipmap.ic_placeholder2)
                        .error(R.mipmap.ic_error))
                .into(imageView);
    }
}
