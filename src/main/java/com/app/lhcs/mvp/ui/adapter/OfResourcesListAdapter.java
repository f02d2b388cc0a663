/*
 * Binds article search results into rows whose layout id comes from the caller, so any layout
 * passed in must contain every view id looked up in convert. Each row shows the author name,
 * title, like, comment and click counts, creation time, and a circular avatar loaded with Glide.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseApplication;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OfResourcesListAdapter extends BaseQuickAdapter<ArticleSearchBean.ListBean, BaseViewHolder> {
    public OfResourcesListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSearchBean.ListBean item) {
        TextView user_name = helper.getView(R.id.user_name);
        TextView title = helper.getView(R.id.title);
        TextView zan = helper.getView(R.id.zan);
        TextView commen = helper.getView(R.id.commen);
        TextView time = helper.getView(R.id.time);
        TextView qishu = helper.getView(R.id.qishu);
        TextView watch = helper.getView(R.id.watch);

        ImageView title_iv1 = helper.getView(R.id.title_iv1);

        user_name.setText(item.getUsername());
        // Only a userVip value of 1 colors the name red; the else branch resets the color, so a
        // recycled VIP row does not pass its color to the next item.
        if (item.getUserVip()==1){
            user_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_red));
        }else {
            user_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_grey));
        }
        title.setText(item.getTitle());
        zan.setText(item.getThumbUpCount()+"赞");
        time.setText(item.getCreateTime());
        commen.setText(item.getCommentCount()+"评论");

        watch.setText(item.getClickCount()+"");

        // CenterCrop fills the square first and CircleCrop then cuts the circle, which gives a
        // round avatar; the placeholder shows while loading and the fallback icon shows on error.
        Glide.with(mContext).load(item.getHeadPic()).apply(new RequestOptions()
                .transforms(new CenterCrop(), new CircleCrop())
                .placeholder(R.mipmap.ic_header)
                .error(R.mipmap.ic_user_normal)).into(title_iv1);
    }
}
