/*
 * Binds column author rows: convert writes the title, author name, fan, win, consecutive and
 * win-rate figures and the article type name into the row, then loads the head picture through
 * Glide, cut to a circle.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MasterColumnAdapter extends BaseQuickAdapter<ArticleSearchBean.ListBean, BaseViewHolder> {

    public MasterColumnAdapter() {
        super(R.layout.item_master_column_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleSearchBean.ListBean item) {
        // Each value is prefixed with "" so setText always gets a String. A numeric getter is then
        // not taken as a resource id, and a null value shows as the text null.
        helper.setText(R.id.tvTitle,"" + item.getTitle());
        helper.setText(R.id.tvUserName,"" + item.getUsername());

        helper.setText(R.id.tvFansCount,"" + item.getFansCount());
        helper.setText(R.id.tvWinCount,"" + item.getLotteryWinCount());
        helper.setText(R.id.tvConsecutiveCount,"" + item.getConsecutiveCount());
        helper.setText(R.id.tvWinRate ,"" + item.getLotteryWinRate());
        helper.setText(R.id.tvArticleTypeName,"" + item.getArticleTypeName());

        ImageView ivHeadPic = helper.getView(R.id.ivHeadPic);
        // CenterCrop runs before CircleCrop, so the picture fills a square before it is clipped to
        // a circle. ic_header shows while loading and ic_user_normal shows on failure.
        Glide.with(mContext).load(item.getHeadPic())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(),new CircleCrop())
                        .placeholder(R.mipmap.ic_header)
                        .error(R.mipmap.ic_user_normal)
                )
                .into(ivHeadPic);
    }
}
