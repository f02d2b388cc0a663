/*
 * Binds each reply in a comment thread to a row: avatar, username, expandable text, an optional
 * reply-to name and a grid of attached pictures. Tapping the avatar or the username opens the
 * author's home page through the inner listener class. Tapping the reply-to name opens the target
 * user's page the same way. Tapping a grid picture opens a full-screen viewer with the whole
 * picture list and the tapped index. Each bind builds a fresh grid data list and listener, so a
 * recycled row is given the current item's pictures.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.glide.GlideImageLoader;
import com.app.lhcs.app.view.nineview.NineGirdImageContainer;
import com.app.lhcs.app.view.nineview.NineGridBean;
import com.app.lhcs.app.view.nineview.NineGridView;
import com.app.lhcs.mvp.model.bean.CommonCommentsBean;
import com.app.lhcs.mvp.model.bean.PictureBean;
import com.app.lhcs.mvp.ui.activity.ShowBigImageCommentActivity;
import com.app.lhcs.mvp.ui.activity.UserHomePageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonCommentsChildAdapter extends BaseQuickAdapter<CommonCommentsBean.ListBean.CommentListBean, BaseViewHolder> {


    public CommonCommentsChildAdapter(int layoutResId, List<CommonCommentsBean.ListBean.CommentListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonCommentsBean.ListBean.CommentListBean item) {
        ImageView imageView = helper.getView(R.id.image);
        TextView tvHintToText = helper.getView(R.id.tvHintToText);
        TextView name = helper.getView(R.id.toName);
        ExpandableTextView tv = helper.getView(R.id.content);
        TextView tvContent = helper.getView(R.id.name);
        // A null or empty avatar URL is turned into an empty string before loading, and the error
        // and placeholder drawables cover a missing image.
        String picUrl = TextUtils.isEmpty(item.getHeadPic()) ? "" : item.getHeadPic();
        // RoundedCorners(90) is applied after CenterCrop, so the square crop gets a 90-pixel
        // corner radius, which makes any avatar up to 180 px wide fully round.
        Glide.with(mContext).load(picUrl).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                .error(R.mipmap.ic_user_normal).placeholder(R.mipmap.ic_header)).into(imageView);
        tvContent.setText(item.getUsername());
        tv.setContent(item.getContent());
        tv.setNeedExpend(true);
        // The reply-to label and name are shown or hidden together, so a recycled row never keeps
        // a previous item's target name visible.
        if (TextUtils.isEmpty(item.getToUsername())) {
            tvHintToText.setVisibility(View.GONE);
            name.setVisibility(View.GONE);
        } else {
            tvHintToText.setVisibility(View.VISIBLE);
            name.setVisibility(View.VISIBLE);
            name.setText(item.getToUsername());
        }
        // The avatar and the username both link to the author's id, while the reply-to name links
        // to the target's id even when it is hidden.
        tvContent.setOnClickListener(new onCommonClick(item.getUserId()));
        imageView.setOnClickListener(new onCommonClick(item.getUserId()));
        name.setOnClickListener(new onCommonClick(item.getToUserId()));
        List<NineGridBean> mNineGridBeans = new ArrayList<>();
        List<PictureBean> pictureList = item.getPictureList();
        // Each picture becomes a read-only grid entry holding its URL and its list index as a
        // string, e.g. the third picture gets "2"; a null or empty list leaves the grid data
        // empty.
        if (pictureList != null && pictureList.size() > 0) {
            for (PictureBean pictureBean : pictureList) {
                mNineGridBeans.add(new NineGridBean(pictureBean.getImageUrl(), pictureList.indexOf(pictureBean) + "", false));
            }
        }
        NineGridView mNineGridView = helper.getView(R.id.nineGridview);
        mNineGridView.setImageLoader(new GlideImageLoader());
        // Exactly four pictures are laid out as a 2 by 2 square, and any other count uses three
        // columns, e.g. five pictures fill rows of 3 and 2.
        if (mNineGridBeans.size() == 4) {
            mNineGridView.setColumnCount(2);
        } else {
            mNineGridView.setColumnCount(3);
        }
        // The grid is display-only: edit mode is off even though delete and add-more icons are
        // configured, a lone picture is drawn at size 100 with ratio 1, and the maximum is 9.
        mNineGridView.setIsEditMode(false);
        mNineGridView.setSingleImageSize(100);
        mNineGridView.setSingleImageRatio(1);
        mNineGridView.setMaxNum(9);
        mNineGridView.setIcDeleteResId(R.mipmap.ic_select_delete);
        mNineGridView.setRatioOfDeleteIcon(0.15f);
        mNineGridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        mNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {

            @Override
            public void onNineGirdAddMoreClick(int count) {

            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                // The viewer receives the original PictureBean list, cast to Serializable, plus
                // the tapped grid position to open at, which matches the list index because the
                // grid entries keep list order.
                Intent intent = new Intent(mContext, ShowBigImageCommentActivity.class);
                intent.putExtra("Urls", (Serializable) pictureList);
                intent.putExtra("currentPosition", position);
                mContext.startActivity(intent);
            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {

            }
        });
        mNineGridView.setDataList(mNineGridBeans);
    }


    /**
     * Click listener that opens the user home page for the id captured at bind time; a new
     * instance per view keeps each view tied to its own user.
     */
    class onCommonClick implements View.OnClickListener {
        String userId;

        public onCommonClick(String userId) {
            this.userId = userId;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(mContext, UserHomePageActivity.class);
            // The id is passed through unchanged, so a null id reaches the home page activity as
            // null.
            intent.putExtra("concernedUserId", userId);
            mContext.startActivity(intent);
        }
    }

}
