package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.GPCBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The site grid of the treasure-hunt tab (网站大全): each cell shows the site's icon over its
 * name. The caller passes the cell layout (item_gpc).
 */
public class GPCAdapter extends BaseQuickAdapter<GPCBean.ListBean, BaseViewHolder> {

    public GPCAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GPCBean.ListBean item) {
        helper.setText(R.id.tvGpcName, item.getName());
        ImageView icon = helper.getView(R.id.ivGpc);
        Glide.with(mContext)
                .load(item.getImageUrl())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12))
                        .placeholder(R.mipmap.ic_placeholder2)
                        .error(R.mipmap.ic_error))
                .into(icon);
    }
}
