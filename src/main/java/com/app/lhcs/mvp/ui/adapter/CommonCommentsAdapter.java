/*
 * Lists a user's comment threads. Each row shows the author's rounded avatar, name, time, an
 * expandable title, a lottery type name and a nested list of child comments. A "find all comments"
 * link appears once there are three or more child comments. A mode number passed at construction
 * decides which detail screen onItemClick opens and with which extras. That method runs only once
 * this adapter is registered as an item click listener. Touches on the nested list are passed to
 * the row's container view, so the whole row still reacts to presses made over the child comments.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.CommonCommentsBean;
import com.app.lhcs.mvp.ui.activity.ArticleDetailsActivity;
import com.app.lhcs.mvp.ui.activity.FindDetailsActivity;
import com.app.lhcs.mvp.ui.activity.LiuheGalleryDetailActivity;
import com.app.lhcs.mvp.ui.activity.UserHomePageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class CommonCommentsAdapter extends BaseQuickAdapter<CommonCommentsBean.ListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * The type chooses the destination in onItemClick: 0 for discovery details, 1 to 3 for article
     * details, and 4 for the gallery.
     */
    public CommonCommentsAdapter(int type) {
        super(R.layout.item_common_comments);
        this.type = type;
    }

    int type;

    @Override
    protected void convert(BaseViewHolder helper, CommonCommentsBean.ListBean item) {
        ImageView iv = helper.getView(R.id.image);
        RelativeLayout rl = helper.getView(R.id.rl);
        TextView tvFindAllComments = helper.getView(R.id.tvFindAllComments);
        ExpandableTextView title = helper.getView(R.id.title);

        // A missing or empty head picture becomes an empty string rather than null, and the error
        // and placeholder icons cover the image.
        String name="";
        if (!TextUtils.isEmpty(item.getHeadPic())){
            name = item.getHeadPic();
        }
        // A 90 px corner radius is larger than half of a typical avatar's side, so the avatar is
        // drawn as a circle.
        Glide.with(mContext).load(name)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(90))
                                .error(R.mipmap.ic_user_normal)
                                .placeholder(R.mipmap.ic_header)).into(iv);

        helper.setText(R.id.name,item.getUsername());
        helper.setText(R.id.time,""+item.getCreateTime());
        title.setContent(item.getTitle());
        // The numeric lottery type is turned into a string before its display name is looked up.
        helper.setText(R.id.tvLotteryType, Utils.getLotteryTypeName(item.getLotteryType()+""));

        // getCommentList must not be null here, or this size check throws.
        if (item.getCommentList().size() >= 3){
            tvFindAllComments.setVisibility(View.VISIBLE);
        }else {
            tvFindAllComments.setVisibility(View.GONE);
        }

            RecyclerView recycler = helper.getView(R.id.recycler);
            // A new child adapter is created on every bind, so a recycled row always shows the
            // current item's comments.
            CommonCommentsChildAdapter adapter = new CommonCommentsChildAdapter(R.layout.child_common_comments,item.getCommentList());
            recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
            recycler.setHasFixedSize(true);
            recycler.setAdapter(adapter);
            // Each touch on the nested list is replayed on the container rl. Its return value
            // decides whether the recycler treats the event as consumed.
            recycler.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return rl.onTouchEvent(event);
                }
            });
            // Unlike the child adapter, this passes the user id as returned rather than converting
            // it to a string.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent();
                    in.setClass(mContext, UserHomePageActivity.class);
                    in.putExtra("concernedUserId",item.getUserId());
                    mContext.startActivity(in);
                }
            });



    }
    /**
     * Reads the row's relatedId and title from the current data at this position. A type outside 0
     * to 4 opens nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent in = new Intent();
        switch (type){
            case 0:
                //找一找
                in.setClass(mContext, FindDetailsActivity.class);
                in.putExtra("title", getData().get(position).getTitle());
                // The discovery id is sent as an int, so relatedId must parse as an integer, or a
                // NumberFormatException is thrown.
                in.putExtra("discoveryId", Integer.parseInt(getData().get(position).getRelatedId()));
                mContext.startActivity(in);
                break;
            case 1:
                in.setClass(mContext, ArticleDetailsActivity.class);
                in.putExtra("articleId",""+getData().get(position).getRelatedId());
                // The three article modes map to detail types: mode 1 sends 5, mode 2 sends 3 and
                // mode 3 sends 4.
                in.putExtra("type", 5);
                mContext.startActivity(in);
                break;
            case 2:
                in.setClass(mContext, ArticleDetailsActivity.class);
                in.putExtra("articleId",""+getData().get(position).getRelatedId());
                in.putExtra("type", 3);
                mContext.startActivity(in);
                break;
            case 3:
                in.setClass(mContext, ArticleDetailsActivity.class);
                in.putExtra("articleId",""+getData().get(position).getRelatedId());
                in.putExtra("type", 4);
                mContext.startActivity(in);
                break;
            case 4:
                // The gallery screen receives the id as a string together with the title as the
                // picture name.
                String pictureId = ""+getData().get(position).getRelatedId();
                String pictureName = getData().get(position).getTitle();
                in.setClass(mContext, LiuheGalleryDetailActivity.class);
                in.putExtra("pictureId", pictureId);
                in.putExtra("pictureName", pictureName);
                mContext.startActivity(in);
                break;
        }
    }
}
