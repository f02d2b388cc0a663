/*
 * Binds one user search result: nickname, fan count and a rounded avatar loaded with Glide.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.SearchProfessionalBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchUserAdapter extends BaseQuickAdapter<SearchProfessionalBean, BaseViewHolder> {


    public SearchUserAdapter() {
        super(R.layout.item_search_user);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchProfessionalBean searchProfessionalBean) {

        baseViewHolder.setText(R.id.tv_user_nick_name, searchProfessionalBean.getNickname());

        // The fan count is turned into a string by appending "".
        baseViewHolder.setText(R.id.tv_fs_count, searchProfessionalBean.getFansCount() + "");
        ImageView iv_user_img = baseViewHolder.getView(R.id.iv_user_img);
        //添加圆角效果
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_header);
        // The avatar is centre-cropped and then rounded with a 90-pixel radius; the placeholder
        // shows while it loads and the error image shows if loading fails.
        Glide.with(mContext).load(searchProfessionalBean.getHeadPic()).apply(options).into(iv_user_img);

    }
}
