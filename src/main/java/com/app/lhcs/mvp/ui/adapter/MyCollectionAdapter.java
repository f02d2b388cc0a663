/*
 * Binds collected picture rows: picture name, creation time, a lottery type name from
 * Utils.getLotteryTypeName, and the picture loaded through Glide with no placeholder.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.MyCollectionBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionBean.ListBean, BaseViewHolder> {

    public MyCollectionAdapter() {
        super(R.layout.item_my_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionBean.ListBean item) {
        ImageView image = helper.getView(R.id.image);
        helper.setText(R.id.text,item.getPictureName());
        helper.setText(R.id.time,item.getCreateTime());
        // The lottery type is turned into a String because Utils.getLotteryTypeName takes a String
        // argument.
        helper.setText(R.id.tvLotteryType,Utils.getLotteryTypeName(item.getLotteryType()+""));

        // A null or empty picture URL is replaced, so Glide is never handed null.
        String imageUrl = "";
        if(!TextUtils.isEmpty(item.getPictureUrl())){
            imageUrl = item.getPictureUrl();
        }
        Glide.with(mContext).load(imageUrl)
                .into(image);
    }
}
