/*
 * Shows one article type per row as an image loaded from its picture URL.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SuperiorAdapter extends BaseQuickAdapter<TypeListBean.ListBean, BaseViewHolder> {

    /**
     * The caller supplies the layout, which must contain the theme_img view.
     */
    public SuperiorAdapter(int layoutId) {
        super(layoutId);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TypeListBean.ListBean listBean) {

        ImageView item_superior_iv = baseViewHolder.getView(R.id.theme_img);

        // The URL is loaded with no placeholder, error image or transform.
        Glide.with(mContext).load(listBean.getPictureUrl()).into(item_superior_iv);
    }
}
