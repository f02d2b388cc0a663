/*
 * Binds community post rows: each convert call fills one reused item view from a post bean with a
 * circular avatar, header text, up to three description lines, counters, up to three grid
 * pictures, a medal strip and the follow state. The constructor sets the avatar Glide options and
 * the grid cell width mWidth once, and every convert call reads them. Tapping a grid picture opens
 * PhotoViewActivity for that picture. Taps on the thumb, comment, follow and avatar views go to
 * BaseQuickAdapter's child-click listener. Both branches of each choice set visibility and text
 * because row views are reused.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ScreenUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.NineGridView;
import com.app.lhcs.app.view.RoundCircleDrawable;
import com.app.lhcs.mvp.model.bean.MasterArticleBean;
import com.app.lhcs.mvp.model.bean.MasterPostPictureListBean;
import com.app.lhcs.mvp.ui.activity.PhotoViewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MasterArticleAdapter extends BaseQuickAdapter<MasterArticleBean.MasterArticleBeanson, BaseViewHolder> {
    private Context context;
    private RequestOptions mOptions;
    /**
     * Width in pixels of one picture-grid cell, fixed at construction and used to size the
     * picture-count label.
     */
    private final int mWidth;
    private DrawableTransitionOptions mDrawableTransitionOptions;
    /**
     * These three views are looked up again on every convert call, so they only hold the last
     * bound row's views and are read only inside that call.
     */
    private TextView tv_post_content3;
    private TextView tv_post_content2;
    private TextView tv_post_content1;
    private int mType;

    public MasterArticleAdapter(Context context) {

        super(R.layout.item_master_community__post);
        this.context = context;

        //淡入淡出过渡动画
        mDrawableTransitionOptions = DrawableTransitionOptions.withCrossFade();

        initGlide();
        // Four dip converted to pixels with the current display density; this is the gap between
        // two grid cells.
        int space = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        // Screen width minus Utils.dp2px(40) minus two gaps, split three ways. For example, if the
        // screen is 1080 px, dp2px(40) is 120 and space is 12, then (1080 - 120 - 24) / 3 = 312.
        mWidth = (int) ((ScreenUtils.getScreenWidth(context) - Utils.dp2px(40) - space * 2) / 3f);//计算GridView布局的宽度！

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public void setType(int type) {
        mType = type;
    }
    /**
     * 采用圆形头像
     */
    private void initGlide() {
        // The round launcher icon is decoded once and wrapped in a circle drawable, so loading and
        // failed avatars keep the same round shape.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round);
        RoundCircleDrawable circleDrawable = new RoundCircleDrawable(bitmap);

        circleDrawable.setType(RoundCircleDrawable.Type.TYPE_CIRCLE);
        // Skipping the memory cache and caching only source DATA on disk makes each bind decode
        // the avatar again from the disk copy rather than from memory.
        mOptions = new RequestOptions()
                .transforms(new CircleCrop(), new CircleCrop())
                .error(circleDrawable)     //异常占位图
                .placeholder(circleDrawable)  //加载等待占位图
                .skipMemoryCache(true)//跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.DATA);  //硬盘缓存
    }

    @Override
    protected void convert(BaseViewHolder helper, MasterArticleBean.MasterArticleBeanson item) {
        ImageView ivHeader = helper.getView(R.id.iv_header);
        TextView tvPicNum = helper.getView(R.id.tv_pic_num);//右下角文字
        ImageView ivCpType = helper.getView(R.id.iv_type);
        TextView tvCpType = helper.getView(R.id.tv_type);
        TextView tvFollow = helper.getView(R.id.tv_follow);//关注 取消关注

        // thumbnail(0.6f) first shows a 60%-size load of the same image, then the full one
        // replaces it.
        Glide.with(context).asBitmap()
                .thumbnail(0.6f)
                .load(item.getHeadPic())
                .apply(mOptions)
                .into(ivHeader);

        // Appending "" turns the period into a String, so setText does not treat a number as a
        // resource id.
        helper.setText(R.id.tv_post_order, item.getPeriod() + "");
        helper.getView(R.id.tv_up_flag).setVisibility(item.getTop() == 1 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_nickname, item.getUsername());
        helper.setText(R.id.tv_post_time, item.getCreateTime());
        helper.setText(R.id.tv_post_title, item.getTitle());
        // Types other than 1 to 4 change nothing, so a reused row keeps the icon and text of the
        // row it showed before.
        setCpType(item.getLotteryType(), ivCpType, tvCpType);

        tv_post_content1 = helper.getView(R.id.tv_post_content1);
        tv_post_content2 = helper.getView(R.id.tv_post_content2);
        tv_post_content3 = helper.getView(R.id.tv_post_content3);
        // A null list shows no lines, and a list of three or more shows its first three.
        switch (item.getDescriptionList() == null ? 0 : item.getDescriptionList().size()) {
            case 0:
                tv_post_content1.setVisibility(View.GONE);
                tv_post_content2.setVisibility(View.GONE);
                tv_post_content3.setVisibility(View.GONE);
                // Hidden lines are also cleared, so text from a reused row is gone if it is later
                // shown.
                tv_post_content1.setText("");
                tv_post_content2.setText("");
                tv_post_content3.setText("");
                break;
            case 1:
                String content1 = item.getDescriptionList().get(0);
                tv_post_content1.setVisibility(View.VISIBLE);
                tv_post_content2.setVisibility(View.GONE);
                tv_post_content3.setVisibility(View.GONE);
                tv_post_content1.setText(content1.trim());
                tv_post_content2.setText("");
                tv_post_content3.setText("");
                break;
            case 2:
                String content11 = item.getDescriptionList().get(0);
                String content12 = item.getDescriptionList().get(1);
                tv_post_content1.setVisibility(View.VISIBLE);
                tv_post_content2.setVisibility(View.VISIBLE);
                tv_post_content3.setVisibility(View.GONE);
                tv_post_content1.setText(content11.trim());
                tv_post_content2.setText(content12.trim());
                tv_post_content3.setText("");
                break;
            default:
                String content21 = item.getDescriptionList().get(0);
                String content22 = item.getDescriptionList().get(1);
                String content23 = item.getDescriptionList().get(2);
                tv_post_content1.setVisibility(View.VISIBLE);
                tv_post_content2.setVisibility(View.VISIBLE);
                tv_post_content3.setVisibility(View.VISIBLE);
                tv_post_content1.setText(content21.trim());
                tv_post_content2.setText(content22.trim());
                tv_post_content3.setText(content23.trim());
                break;
        }

        helper.setText(R.id.tv_thump, item.getThumbUpCount());
        helper.setText(R.id.tv_watch_num, item.getClickCount());
        helper.setText(R.id.tv_comments_num, item.getCommentCount());
        //isHighQuality  1 是  非1 false
        int isHighQuality = Integer.valueOf(item.getHighQuality());
        helper.getView(R.id.iv_essence_flag).setVisibility(isHighQuality == 1 ? View.VISIBLE : View.GONE);

        //图片列表
        List<MasterPostPictureListBean> listBeans = item.getPictureList();
        NineGridView gridView = helper.getView(R.id.gl_grid_pic);
        // on item click listener.
        gridView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageClick(int position, View view) {
                String listData = "";
                for (int i = 0; i < item.getPictureList().size(); i++) {
                    if (listData == "") {
                        listData = item.getPictureList().get(i).getImageUrl();
                    } else {
                        listData = listData + "," + item.getPictureList().get(i).getImageUrl();
                    }
                }

                // position indexes the full picture list. The grid shows the first three pictures
                // in order, so positions 0 to 2 match the same pictures.
                Intent intent = new Intent(mContext, PhotoViewActivity.class);
                intent.putExtra("url", item.getPictureList().get(position).getImageUrl());
                intent.putExtra("position", position);
                mContext.startActivity(intent);
            }
        });
        //处理显示图片
        //超过3张只取前3张
        List<MasterPostPictureListBean> gridImageList = listBeans;

        // subList is a view of the first three beans. For example, a post with 5 pictures shows 3
        // in the grid.
        if (gridImageList != null && gridImageList.size() > 3) {
            gridImageList = gridImageList.subList(0, 3);
        }
        // Only the image URLs are passed on, and a null picture list gives an empty URL list.
        List<String> gridImageLists = new ArrayList<>();
        if (gridImageList != null) {
            for (MasterPostPictureListBean listBean : gridImageList) {
                gridImageLists.add(listBean.getImageUrl());
            }
        }
        // A new NineImageAdapter is made on each bind, with centre-cropped images, placeholder and
        // error images, the same disk-only caching as the avatar, and the shared cross-fade.
        gridView.setAdapter(new NineImageAdapter(mContext,
                new RequestOptions().transforms(new CenterCrop())
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.DATA),
                mDrawableTransitionOptions,
                gridImageLists)
        );

        //处理显示图片数量
        if (item.getPictureList() != null && item.getPictureList().size() > 3) {

            // The label is sized to one square grid cell of mWidth by mWidth and shows the full
            // count. For example, 5 pictures gives "共5张". It appears only when more than three
            // pictures exist, and it is hidden otherwise so a reused row loses it.
            ViewGroup.LayoutParams layoutParams = tvPicNum.getLayoutParams();
            layoutParams.height = mWidth;
            layoutParams.width = mWidth;
            tvPicNum.setVisibility(View.VISIBLE);
            tvPicNum.setLayoutParams(layoutParams);
            tvPicNum.setText("共" + item.getPictureList().size() + "张");

        } else {
            tvPicNum.setVisibility(View.GONE);
        }

        ivHeader.setOnClickListener(v -> {
        });

        // A null or empty medal list hides the strip. Otherwise a new horizontal
        // LinearLayoutManager and UserBagdeAdapter are set on each bind before the medals are
        // given to it.
        RecyclerView rcbagde = helper.getView(R.id.recyclerHz);
        if (item.getMedalList() == null || item.getMedalList().size() == 0) {
            rcbagde.setVisibility(View.GONE);
        } else {
            rcbagde.setVisibility(View.VISIBLE);
            UserBagdeAdapter bandageAdapter = new UserBagdeAdapter();
            rcbagde.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rcbagde.setAdapter(bandageAdapter);
            bandageAdapter.setNewData(item.getMedalList());
        }

        // Only concern == 1 shows the selected, followed state. Any other value shows the
        // unselected follow prompt.
        if (item.getConcern()== 1) {
            tvFollow.setSelected(true);
            tvFollow.setText("已关注");
        } else {
            tvFollow.setSelected(false);
            tvFollow.setText("+关注");
        }
        // These ids are registered so that taps on them reach the host's OnItemChildClickListener
        // with this row's position.
        helper.addOnClickListener(R.id.ll_thump_num, R.id.ll_comment_num, R.id.tv_follow, R.id.iv_header);
    }

    /**
     * @param cpType 彩票类型 : 1：港彩 2：澳彩 3:台彩 4：新彩
     * @param iv
     * @param tv
     */
    private void setCpType(int cpType, ImageView iv, TextView tv) {
        // There is no default case: unknown types leave both views as they were.
        switch (cpType) {
            case 1:
                tv.setText("港彩");
                iv.setImageResource(R.mipmap.ic_home_bottom_gang_no);
                break;
            case 2:
                tv.setText("澳彩");
                iv.setImageResource(R.mipmap.ic_home_bottom_ao_no);
                break;
            case 3:
                tv.setText("台彩");
                iv.setImageResource(R.mipmap.ic_home_bottom_tai_no);
                break;
            case 4:
                tv.setText("新彩");
                iv.setImageResource(R.mipmap.ic_home_bottom_xin_no);
                break;
        }
    }

    private void bindingThumpDrawable(int res, TextView view) {
        Drawable drawable = context.getDrawable(res);
        if (drawable != null) {
            // setCompoundDrawables draws the drawable at its bounds, so the bounds must be set to
            // the intrinsic size or the icon has zero size. A null drawable clears the left slot.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }
}
