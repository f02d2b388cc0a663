/*
 * Binds each blog item as a row with title, creation time and a Glide-loaded image, using a layout
 * fixed in the constructor.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BlogInformationTwoAdapter extends BaseQuickAdapter<BlogInformationBean, BaseViewHolder> {
    public BlogInformationTwoAdapter() {
        super(R.layout.item_blog_information_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlogInformationBean item) {
        // Appending an empty string turns a null title or time into the text "null".
        helper.setText(R.id.tvTitle,item.getTitle()+"");
        helper.setText(R.id.tvTime,item.getCreateTime()+"");
        ImageView ivDiscountsImg = helper.getView(R.id.ivDiscountsImg);
        // Glide shows the placeholder while loading and the error image if loading fails; no crop
        // transform is requested here.
        Glide.with(mContext)
                .load(item.getImageUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                .into(ivDiscountsImg);
    }
}
