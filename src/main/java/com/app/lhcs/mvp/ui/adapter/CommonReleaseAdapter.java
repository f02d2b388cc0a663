/*
 * Binds the current user's published posts to rows showing title, lottery type name, optional HTML
 * description, publish time, a coloured review status and up to three thumbnails. Picture URLs
 * come from the first available of three sources: picUrlList, then the pictureList image URLs,
 * then the comma-separated pictureUrl. A count badge sized to one thumbnail cell appears when
 * picUrlList has more than three entries. Tapping a thumbnail joins every URL with commas and
 * opens the photo viewer at the tapped index. Taps on the reason view reach the host through the
 * adapter's child-click callback.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ScreenUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.NineGridView;
import com.app.lhcs.mvp.model.bean.MyPublishBean;
import com.app.lhcs.mvp.ui.activity.PhotoViewActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonReleaseAdapter extends BaseQuickAdapter<MyPublishBean.ListBean, BaseViewHolder> {

    private Context context;

    private int type;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    private RequestOptions mOptions;
    /**
     * Side length of one thumbnail cell in pixels, computed once in the constructor and used to
     * size the count badge.
     */
    private final int mWidth;

    public CommonReleaseAdapter(Context context,int type) {
        super(R.layout.item_common_release);
        this.context = context;
        this.type = type;
        this.mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();
        // 4 dp converted to pixels with the screen density.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        // One third of the screen width after removing 20 dp and two 4 dp margins; e.g. a 1080 px
        // screen at density 3, if dp2px(20) gives 60, yields (1080 - 60 - 24) / 3 = 332 px.
        mWidth = (int) ((ScreenUtils.getScreenWidth(context) - Utils.dp2px(20) - margin * 2) / 3f);

    }

    @Override
    protected void convert(BaseViewHolder helper, final MyPublishBean.ListBean item) {
        TextView tv_pic_num = helper.getView(R.id.tv_pic_num);
        TextView tvContent = helper.getView(R.id.name);
        TextView tvPublishTime = helper.getView(R.id.time);
        TextView tvIntroduction = helper.getView(R.id.content);
        TextView tvState = helper.getView(R.id.state);
        TextView tvReason = helper.getView(R.id.reason);
        // Registers the reason view for the child-click callback so the hosting screen can react
        // when it is tapped.
        helper.addOnClickListener(R.id.reason);
        tvContent.setText(item.getTitle());
        // The lottery type is turned into a string before the display-name lookup.
        helper.setText(R.id.tvLotteryType, Utils.getLotteryTypeName("" + item.getLotteryType()));
        // An empty description hides the view so no blank line is left; otherwise the text is
        // parsed as HTML.
        if (TextUtils.isEmpty(item.getDescription())) {
            tvIntroduction.setVisibility(View.GONE);
        } else {
            tvIntroduction.setVisibility(View.VISIBLE);
            tvIntroduction.setText(Html.fromHtml(item.getDescription()));
        }
        tvPublishTime.setText(item.getPublishTime());

        //0 审核中  1 审核成功 2审核失败 其他不予展示
        switch (item.getVerifyStatus()) {
            case "0":
                tvReason.setVisibility(View.GONE);
                tvState.setText("审核中");
                tvState.setTextColor(Color.parseColor("#434343"));
                break;
            case "1":
                tvReason.setVisibility(View.GONE);
                tvState.setText("审核成功");
                tvState.setTextColor(Color.parseColor("#0B8E40"));
                break;
            case "2":
                // Only a failed review shows the reason view, and a view that is GONE gets no
                // taps, so the child click can only fire in this state.
                tvReason.setVisibility(View.VISIBLE);
                tvState.setText("审核失败");
                tvState.setTextColor(Color.parseColor("#FF0000"));
                break;
            // Unknown statuses clear the label and hide the reason; the text colour from an
            // earlier bind stays on the row, but the text is empty.
            default:
                tvReason.setVisibility(View.GONE);
                tvState.setText("");
                break;
        }

        NineGridView gl_grid_pic = helper.getView(R.id.gl_grid_pic);

        // The listener rebuilds the full URL list from the item at tap time, so the viewer gets
        // every picture and not only the three shown.
        gl_grid_pic.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageClick(int position, View view) {
                // Joins the URLs into one string, e.g. [a, b, c] gives "a,b,c"; the tapped
                // position matches the full list because the grid shows the first three in order.
                String urls = "";
                List<String> picList = getAllPicUrls(item);
                for (int i = 0; i < picList.size(); i++) {
                    if (urls == "") {
                        urls = picList.get(i);
                    } else {
                        urls += ("," + picList.get(i));
                    }
                }
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("url", urls);
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });
        // Same source order as getAllPicUrls, except that here urlList stays null when no source
        // has pictures.
        List<String> urlList = item.getPicUrlList();
        if (urlList == null && item.getPictureList() != null){
            urlList = new ArrayList<>();
            for (MyPublishBean.ListBean.PictureListBean pictureListBean : item.getPictureList()){
                urlList.add(pictureListBean.getImageUrl());
            }
        }
        if (urlList == null){
            String pictureUrl = item.getPictureUrl();
            if (!TextUtils.isEmpty(pictureUrl)) {
                // Arrays.asList returns a fixed-size list, which is only read and sliced below.
                urlList = Arrays.asList(pictureUrl.split(","));
            }
        }

        List<String> urls;
        // Only the first three URLs go to the grid; any further ones can be reached through the
        // viewer.
        if (urlList != null && urlList.size() > 3) {
            urls = urlList.subList(0, 3);
        } else {
            urls = urlList;
        }
        // A new image adapter is built on each bind with the memory cache skipped and only the
        // source data cached on disk; urls is null when the post has no pictures.
        gl_grid_pic.setAdapter(new NineImageAdapter(mContext,
                new RequestOptions().transforms(new CenterCrop())
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA),
                mDrawableTransitionOptions, urls));

        //超过三张时显示图片总数
        if (item.getPicUrlList() != null && item.getPicUrlList().size() > 3) {
            // The badge is resized to one thumbnail cell; the count uses picUrlList alone, so a
            // post whose URLs come from pictureList or pictureUrl shows no badge.
            RelativeLayout.LayoutParams pic_num_params = (RelativeLayout.LayoutParams) tv_pic_num.getLayoutParams();
            pic_num_params.height = mWidth;
            pic_num_params.width = mWidth;
            tv_pic_num.setLayoutParams(pic_num_params);
            tv_pic_num.setVisibility(View.VISIBLE);
            tv_pic_num.setText("共" + item.getPicUrlList().size() + "张");
        } else {
            tv_pic_num.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the full URL list in the same order as convert: picUrlList, then the pictureList
     * image URLs, then pictureUrl split on commas. It returns an empty list rather than null when
     * every source is missing.
     */
    private static List<String> getAllPicUrls(MyPublishBean.ListBean item) {
        List<String> list = item.getPicUrlList();
        if (list == null && item.getPictureList() != null) {
            list = new ArrayList<>();
            for (MyPublishBean.ListBean.PictureListBean pictureListBean : item.getPictureList()) {
                list.add(pictureListBean.getImageUrl());
            }
        }
        if (list == null && !TextUtils.isEmpty(item.getPictureUrl())) {
            list = Arrays.asList(item.getPictureUrl().split(","));
        }
        return list != null ? list : new ArrayList<String>();
    }

}
