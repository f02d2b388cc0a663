/*
 * Binds a video record row: it shows the name as text and has Glide load a center-cropped image
 * into the ivVideo view from the record's video URL, with separate placeholder and error images.
 * The caller chooses the row layout through the constructor, and that layout must contain the
 * tvName and ivVideo ids.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.LotteryVideoRecordBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LotteryVideoRecordAdapter extends BaseQuickAdapter<LotteryVideoRecordBean, BaseViewHolder> {
    public LotteryVideoRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryVideoRecordBean item) {
        helper.setText(R.id.tvName,item.getName() );
        ImageView ivVideo = helper.getView(R.id.ivVideo);
        Glide.with(mContext)
                .load(item.getVideoUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop())
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                .into(ivVideo);
    }
}
