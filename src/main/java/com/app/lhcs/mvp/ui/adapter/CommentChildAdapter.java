/*
 * Binds replies under a comment. Each row shows a round avatar, a name line, the content, a time,
 * a like count and icon, and a grid of up to nine pictures. When the reply targets another user,
 * the name line becomes one HTML string with both nicknames coloured by VIP status. Clicks on the
 * name and the like views go to the adapter's child-click listener. A click on the avatar opens
 * the poster's home page, and a click on a picture opens the full-size viewer with the whole
 * picture list.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SizeLabel;
import com.app.lhcs.app.utils.glide.GlideImageLoader;
import com.app.lhcs.app.view.nineview.NineGirdImageContainer;
import com.app.lhcs.app.view.nineview.NineGridBean;
import com.app.lhcs.app.view.nineview.NineGridView;
import com.app.lhcs.mvp.model.bean.PictureBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.ui.activity.ShowBigImageCommentActivity;
import com.app.lhcs.mvp.ui.activity.UserHomePageActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentChildAdapter extends BaseQuickAdapter<SubCommentListBean, BaseViewHolder> {

    /**
     * Takes an initial list; the other constructor starts empty and expects data to be set later.
     */
    public CommentChildAdapter(int     layoutResId, List<SubCommentListBean> data) {
        super(layoutResId, data);
    }

    public CommentChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubCommentListBean item) {

        ImageView iv_title    = helper.getView(R.id.title_iv1);
        TextView userName     = helper.getView(R.id.user_name);
        ImageView zanIcon = helper.getView(R.id.iv_zan);
        TextView zanNum = helper.getView(R.id.zan_num);
        ExpandableTextView content = helper.getView(R.id.comment_content);
        TextView time = helper.getView(R.id.time);

        time.setText(item.getCreateTime());
        content.setContent(item.getContent());
        zanNum.setText(item.getThumbUpCount()+"");
        // Despite its name, this ends up holding the avatar URL in both branches below, and that
        // URL is then loaded into iv_title.
        String name = null;
        String color1,color2;

        // A VIP flag of exactly 1 gives red, and any other value gives green. The same rule
        // applies to the target user below.
        if (item.getUserVip() == 1){
            color1 = "<font color='#d81e06'>";
        }else {
            color1 = "<font color='#0b8e40'>";
        }

        if (item.getToUserVip() == 1){
            color2 = "<font color='#d81e06'>";
        }else {
            color2 = "<font color='#0b8e40'>";
        }

        // A non-empty target id marks a reply. The line reads: poster name, a line break and "@",
        // the target name, then the content and a small grey time. All of it is rendered through
        // Html.fromHtml with a SizeLabel tag handler.
        if(!TextUtils.isEmpty(item.getToUserId())){
            if (item.getNickname() != null){
                name = item.getNickname();
            }
            userName.setText(Html.fromHtml( color1+item.getNickname()+"</font>"+
                    "<font color='#333333'> <br/>@</font>"+color2+item.getToNickname()+"</font></font>"+
                    "<font color='#434343'> "+item.getContent()+"</font></font>"+
                    "<font color='#a9a9a9'><small>    "+item.getCreateTime()+"</small></font>", null, new SizeLabel(30)));
            // This overwrites the nickname stored just above, so only the avatar URL reaches
            // Glide.
            name = item.getHeadPic();
        }else {
            userName.setText(item.getNickname());
            name = item.getHeadPic();
        }

        // These ids are routed to the adapter's OnItemChildClickListener rather than handled here.
        helper.addOnClickListener(R.id.user_name);
        helper.addOnClickListener(R.id.iv_zan);
        helper.addOnClickListener(R.id.zan_num);

        // A circle crop followed by a centre crop. A failed load shows the default user icon.
        Glide.with(mContext).load(name)
                .apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop())
                        .error(R.mipmap.ic_user_normal)).into(iv_title);

        // Only the value 1 counts as liked; any other value shows the empty icon.
        if (item.getThumbUp() == 1){
            zanIcon.setBackgroundResource(R.mipmap.ic_zan_yes);
        }else {
            zanIcon.setBackgroundResource(R.mipmap.ic_zan_no);
        }
        // The user id is converted to a string before it is put in the intent.
        iv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent();
                in.setClass(mContext, UserHomePageActivity.class);
                in.putExtra("concernedUserId",""+item.getUserId());
                mContext.startActivity(in);
            }
        });
        // Each picture becomes a grid bean labelled with its list position as a string. indexOf
        // returns the first match, so two equal PictureBean entries would get the same label. A
        // null or empty list leaves the grid empty.
        List<NineGridBean> nineGridBeans = new ArrayList<>();
        List<PictureBean> pictureList = item.getPictureList();
        if (pictureList != null && pictureList.size() > 0){
            for (PictureBean pictureBean : pictureList){
                nineGridBeans.add(new NineGridBean(pictureBean.getImageUrl(),""+ pictureList.indexOf(pictureBean),false));
            }

        }
        NineGridView nineGridView = helper.getView(R.id.nineGridview);
        nineGridView.setImageLoader(new GlideImageLoader());


        // Exactly four pictures are laid out as a 2 × 2 block. Every other count, from one to
        // nine, uses three columns.
        if (nineGridBeans.size() == 4){
            nineGridView.setColumnCount(2);
        }else {
            nineGridView.setColumnCount(3);
        }
        nineGridView.setIsEditMode(false);// 是否显示为设置图片模式, 如果为true会显示添加图片按钮
        nineGridView.setSingleImageSize(100);// 单张图片的大小, 平方像素
        nineGridView.setSingleImageRatio(1);// 单张图片的宽高比,高宽都是用这个比例
        nineGridView.setMaxNum(9);// 最大图片数量
        nineGridView.setIcDeleteResId(R.mipmap.ic_select_delete);
        nineGridView.setRatioOfDeleteIcon(0.15f);
        nineGridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
            // Only taps on a picture do anything; the add and delete callbacks stay empty because
            // edit mode is off. The tap sends the whole original picture list plus the tapped
            // index to the viewer.
            nineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
                @Override
                public void onNineGirdAddMoreClick(int count) {

                }

                @Override
                public void onNineGirdItemDeleted(int count, NineGridBean bean, NineGirdImageContainer imageView) {
                }

                @Override
                public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {
                    Intent intent = new Intent(mContext, ShowBigImageCommentActivity.class);
                    intent.putExtra("Urls", (Serializable) pictureList);
                    intent.putExtra("currentPosition", position);

                    mContext.startActivity(intent);
                }
            });
        // The data goes in last, after the columns, sizes and listener are configured.
        nineGridView.setDataList(nineGridBeans);
    }

}
