/*
 * Binds a user's published posts: author name, time, title, lottery type name, HTML-rendered
 * description, thumb-up, click and comment counts, and a rounded avatar. The type passed at
 * construction decides whether the post picture is shown, and only the value 2 shows it. Taps on
 * the comment area reach the child-click listener. A private helper formats large counts with a 万
 * suffix.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.UserPublishBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

public class UserHomePageAdapter extends BaseQuickAdapter<UserPublishBean, BaseViewHolder> {


    int type;

    public UserHomePageAdapter(int type) {
        super(R.layout.adapter_home_item_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPublishBean item) {
        ImageView tvHeadImg = helper.getView(R.id.tvHeadImg);
        ImageView ivContentImg = helper.getView(R.id.ivContentImg);
        helper.setText(R.id.tvUserName, item.getNickname());
        helper.setText(R.id.tvTime, item.getCreateTime());
        helper.setText(R.id.tvTitle, item.getTitle());
        int lotteryType = item.getLotteryType();
        // The numeric lottery type is turned into a string so that Utils.getLotteryTypeName can
        // map it to a display name.
        helper.setText(R.id.tvLotteryType, Utils.getLotteryTypeName(lotteryType + ""));


        if (TextUtils.isEmpty(item.getDescription())) {
            helper.setText(R.id.tvContent, "");
        } else {
            // Html.fromHtml turns markup in the description into styled text. An empty description
            // clears the view, so a recycled row keeps no old content.
            helper.setText(R.id.tvContent, Html.fromHtml(item.getDescription()));
        }

        helper.setText(R.id.tvWdgzdz, item.getThumbUpCount() + "");
        helper.setText(R.id.tvWdgzll, item.getClickCount() + "");
        helper.setText(R.id.tvWdgzft, item.getCommentCount() + "");

        String url = "";

        // The same url variable is reused for the content picture further down, where it is
        // reassigned before the second load.
        if (TextUtils.isEmpty(item.getHeadPic())) {
            url = "";
        } else {
            url = item.getHeadPic();
        }


        //用户头像
        Glide.with(mContext)
                .load(url)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(90))
                        .error(R.mipmap.ic_user_normal)
                        .placeholder(R.mipmap.ic_header))
                .into(tvHeadImg);


        if (type == 2) {
            ivContentImg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getPictureUrl())) {
                url = "";
            } else {
                url = item.getPictureUrl();

            }

            Glide.with(mContext)
                    .load(url)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(3))
                            .error(R.mipmap.ic_error)
                            .placeholder(R.mipmap.ic_placeholder))
                    .into(ivContentImg);

        } else {
            ivContentImg.setVisibility(View.GONE);
        }


        helper.addOnClickListener(R.id.llCommentLayout);
    }


    private String convertIntToStr(int num) {
        String numStr = "";
        //保留一位小数
        DecimalFormat df = new DecimalFormat(".0");
        // Counts above 9999 are divided by 10000, rounded to a whole number by Math.round,
        // formatted with one decimal and given the 万 suffix. Smaller counts are returned unchanged
        // as text. Example: 123456 gives 12.3456, which rounds to 12 and becomes "12.0万"; 9999
        // stays "9999".
        if (num > 9999) {
            float v = Math.round((float) num / 10000);
            numStr = df.format(v) + "万";
        } else {
            numStr = num + "";
        }
        return numStr;
    }

}
