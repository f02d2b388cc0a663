/*
 * Binds each promotion row through BaseQuickAdapter's convert: the name as text, and the picture
 * loaded by Glide into the row's image view, cropped to fill and rounded.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.MyDiscountsListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The promotions list (优惠活动): each row is the promotion's picture with its name under it; a
 * tap opens its detail page (DiscountsActiFragment's item listener).
 */
public class MyDiscountsListAdapter extends BaseQuickAdapter<MyDiscountsListBean.AdvertListBean, BaseViewHolder> {

    /**
     * The row layout is fixed here and the list starts empty; rows come later through the
     * adapter's data methods.
     */
    public MyDiscountsListAdapter() {
        super(R.layout.item_my_discounts_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDiscountsListBean.AdvertListBean item) {
        helper.setText(R.id.tvDiscountsName, item.getName() == null ? "" : item.getName());
        ImageView picture = helper.getView(R.id.ivDiscountsImg);
        // CenterCrop runs before RoundedCorners(12), so the 12 px corners are cut on the cropped
        // picture. ic_placeholder shows while the picture loads and ic_error shows if the load
        // fails.
        Glide.with(mContext)
                .load(item.getImgPath())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12))
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                .into(picture);
    }
}
