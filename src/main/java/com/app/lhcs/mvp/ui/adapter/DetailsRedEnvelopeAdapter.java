/*
 * Binds each receiver of the given list: name, time and amount with "元" appended. The badge is
 * shown only when getBest() is 1, and the avatar is loaded with Glide. A single RequestOptions is
 * shared by all rows; it crops the avatar to a circle and shows the round launcher icon while
 * loading or on error.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.DetailsRedBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The grabbers of one red envelope: avatar, name, time and amount; the largest share is marked
 * "手气最佳".
 */
public class DetailsRedEnvelopeAdapter extends BaseQuickAdapter<DetailsRedBean.ReceiveBean, BaseViewHolder> {

    /**
     * Built once and reused for every row instead of being created on each bind.
     */
    private final RequestOptions mOptions = new RequestOptions()
            .transform(new CircleCrop())
            .error(R.mipmap.ic_launcher_round)
            .placeholder(R.mipmap.ic_launcher_round);

    public DetailsRedEnvelopeAdapter(List<DetailsRedBean.ReceiveBean> data) {
        super(R.layout.item_details_red_envelope, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsRedBean.ReceiveBean item) {
        helper.setText(R.id.tv_receive_name, item.getUsername());
        helper.setText(R.id.tv_receive_time, item.getCreateTime());
        helper.setText(R.id.tv_receive_amount, item.getAmount() + "元");
        // Both branches set the visibility, so a recycled row does not keep the previous
        // receiver's badge.
        helper.getView(R.id.tv_receive_best).setVisibility(item.getBest() == 1 ? View.VISIBLE : View.GONE);
        ImageView avatar = helper.getView(R.id.iv_receive_avatar);
        // Binding Glide to the ImageView ties the request to that view, and into() replaces any
        // earlier load still pending on a recycled row.
        Glide.with(avatar).load(item.getHeadPic()).apply(mOptions).into(avatar);
    }
}
