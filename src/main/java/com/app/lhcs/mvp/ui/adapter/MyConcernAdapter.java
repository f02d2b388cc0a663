/*
 * Binds followed-user rows: name, thumb-up, fan and post counts, a rounded head picture and a
 * professional tag. The userId given at construction decides which of two state views each row
 * shows. Taps on the state view reach the host through BaseQuickAdapter's child-click listener.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.MyConcernBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyConcernAdapter extends BaseQuickAdapter<MyConcernBean.ListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life and read on every bind to choose the state views.
     */
    String userId;
    public MyConcernAdapter(String userId) {
        super(R.layout.item_my_concern);
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConcernBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.image);
        helper.setText(R.id.text,item.getUsername());
        // Counts are prefixed with "" so setText gets a String, not an int resource id.
        helper.setText(R.id.tv_wdgzdz,""+item.getThumbUpCount());
        helper.setText(R.id.tv_wdgzfs,""+item.getFansCount());
        helper.setText(R.id.tv_wdgzft,""+item.getPublishCount());

        TextView tvStatus = helper.getView(R.id.professionalStatus);

        String imageUrl = "";
        if(!TextUtils.isEmpty(item.getHeadPic())){
            imageUrl = item.getHeadPic();
        }
        // RoundedCorners(90) uses a pixel radius after CenterCrop, so the result is a full circle
        // only when the cropped side is 180 px or less.
        Glide.with(mContext).load(imageUrl)
                .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header)
                )
                .into(imageView);

        // Only status 1 shows the professional tag. Other values hide it, so a reused row does not
        // keep it.
        if(item.getProfessionalStatus() ==1){
            tvStatus.setVisibility(View.VISIBLE);
        }else{
            tvStatus.setVisibility(View.GONE);
        }
        // A null or empty userId shows rlStateLayout and hides ivHintImg, and any other userId
        // does the reverse. Both views are set on every bind because rows are reused.
        if(TextUtils.isEmpty(userId)){
            helper.setVisible(R.id.rlStateLayout, true);
            helper.setVisible(R.id.ivHintImg, false);
        }else {
            helper.setVisible(R.id.rlStateLayout, false);
            helper.setVisible(R.id.ivHintImg, true);
        }
        // Only the state view is registered, so only its taps reach the host's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.state);
    }
}
