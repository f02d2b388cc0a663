package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.RechargeMenuBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Recharge menu (recharge centre, points recharge): icon, name, description and a divider under
 * every entry except the last, on the same row layout as the withdraw menu.
 */
public class RechargeMenuAdapter extends BaseQuickAdapter<RechargeMenuBean, BaseViewHolder> {
    public RechargeMenuAdapter() {
        super(R.layout.item_rechang_menu_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeMenuBean item) {
        helper.setText(R.id.tvItemName, item.getName() + "");
        helper.setText(R.id.tvItemDescription, item.getDescription() == null ? "" : item.getDescription());
        ImageView ivItemImg = helper.getView(R.id.ivItemImg);
        Glide.with(mContext)
                .load(item.getImgPath())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                .into(ivItemImg);
        View vLine = helper.getView(R.id.vLine);
        vLine.setVisibility(getData().get(getData().size() - 1) == item ? View.GONE : View.VISIBLE);
    }
}
