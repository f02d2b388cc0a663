/*
 * Binds top-level comments into rows showing the avatar, a name colored by VIP flag, the like
 * state, the content with its time, a grid of pictures and a nested list of replies in a
 * CommentChildAdapter. Taps on the like icon, like count, row or more button go to OnClick, and
 * reply taps go to ChildClickListener; the avatar and pictures start activities directly. The
 * reply toggle either clears the replies or calls getSubList, which pages replies from the server
 * five at a time. Both paths change the CommentListBean and post a comment_set_msg event with the
 * child adapter, and the toggle text is read from that bean's loadFinish and pageNum state.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseApplication;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.event.CommentEvent;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.SizeLabel;
import com.app.lhcs.app.utils.glide.GlideImageLoader;
import com.app.lhcs.app.view.nineview.NineGirdImageContainer;
import com.app.lhcs.app.view.nineview.NineGridBean;
import com.app.lhcs.app.view.nineview.NineGridView;
import com.app.lhcs.mvp.model.bean.AllCommentBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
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
import com.google.gson.Gson;
import com.suntek.commonlibrary.utils.TextUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class HotCommentAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    /**
     * Receives reply taps together with the outer row position and the reply's position inside the
     * nested list.
     */
    private ChildClickListener mOnChildClick;
    private OnClick onClick;
    /**
     * Passed unchanged into every callback and every CommentEvent this adapter creates.
     */
    private int type;
    /**
     * Optional maxId filter for reply paging; as an int field it starts at 0, so getSubList sends
     * it unless setMaxId(-1) was called.
     */
    private int maxId;

    public void setMaxId(int maxId) {
        this.maxId = maxId;
    }

    /**
     * The row layout must contain every view id looked up in convert, including child_recycler and
     * nineGridview.
     */
    public HotCommentAdapter(int type, int layoutResId, OnClick onClick, ChildClickListener onChildClick) {
        super(layoutResId);
        this.type = type;
        this.mOnChildClick = onChildClick;
        this.onClick = onClick;
    }

    public interface OnClick {
        void click(int type, CommentListBean commentListBean, View view, int submitPosition);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CommentListBean item) {
        RecyclerView recyclerView = helper.getView(R.id.child_recycler);
        ImageView iv = helper.getView(R.id.title_iv1);
        TextView tv_name = helper.getView(R.id.user_name);
        TextView tv_zan_num = helper.getView(R.id.zan_num);
        TextView time = helper.getView(R.id.time);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        TextView tv_comment_tip = helper.getView(R.id.tv_comment_tip);
        TextView tv_comment_content = helper.getView(R.id.comment_content);
        LinearLayout linear_comment_tip = helper.getView(R.id.linear_comment_tip);
        // The avatar is circle-cropped and then center-cropped; ic_user_normal appears only on a
        // load error, and nothing is shown while loading.
        Glide.with(mContext)
                .load(item.getHeadPic())
                .apply(new RequestOptions().transforms(new CircleCrop(), new CenterCrop()).error(R.mipmap.ic_user_normal))
                .into(iv);
        tv_zan_num.setText(item.getThumbUpCount() + "");
        time.setText( item.getCreateTime());
        // Content and time are joined into one HTML string in two colors, with SizeLabel(30)
        // passed as the tag handler.
        tv_comment_content.setText(Html.fromHtml(
                "<font color='#434343'> " + item.getContent() + "</font>" +
                        "<font color='#a9a9a9'><small>    " + item.getCreateTime() + "</small></font>"
                ,
                null, new SizeLabel(30)));
        if (item.getSecondLevelCount() > 0) {//判断是否有回复
            linear_comment_tip.setVisibility(View.VISIBLE);
            // The toggle text comes from the bean's paging state: finished shows collapse, page 1
            // shows expand with the total reply count, and later pages show expand more. For
            // example, with 12 replies it reads expand 12, then expand more after one fetch, then
            // collapse once page 3 returns only 2.
            if (item.isLoadFinish()) {
                tv_comment_tip.setText("收起");
            } else {
                if (item.getPageNum() == 1) {
                    tv_comment_tip.setText("展开" + item.getSecondLevelCount() + "条回复");
                } else {
                    tv_comment_tip.setText("展开更多回复");
                }
            }
        } else {
            linear_comment_tip.setVisibility(View.GONE);
        }

        tv_name.setText(item.getNickname());
        if (item.getUserVip() == 1) {
            //VIP红色
            tv_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.name_red));
        } else {
            //非VIP绿色
            tv_name.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_0b8e40));
        }
        // A new layout manager and a new CommentChildAdapter are created on every bind, wrapping
        // the bean's own subCommentList. Reply changes made through the bean therefore show once
        // the child adapter is refreshed.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        final CommentChildAdapter commentChildAdapter = new CommentChildAdapter(R.layout.item_comment_child, item.getSubCommentList());
        recyclerView.setAdapter(commentChildAdapter);

        commentChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The reply is read from the child adapter's data at click time, and the outer row
                // position is also read at click time.
                SubCommentListBean gankIo = commentChildAdapter.getData().get(position);
                mOnChildClick.childClick(type, gankIo, view, helper.getAdapterPosition(), position);
            }
        });
        if (item.getThumbUp() == 1) {
            iv_zan.setBackgroundResource(R.mipmap.ic_zan_yes);
        } else {
            iv_zan.setBackgroundResource(R.mipmap.ic_zan_no);
        }
        // These four listeners capture the row position at bind time, unlike the reply click
        // handler above.
        helper.getView(R.id.iv_zan).setOnClickListener(new OnClickListener(type, item, helper.getAdapterPosition()));
        helper.getView(R.id.zan_num).setOnClickListener(new OnClickListener(type, item, helper.getAdapterPosition()));
        helper.getView(R.id.linear).setOnClickListener(new OnClickListener(type, item, helper.getAdapterPosition()));
        helper.getView(R.id.more_comment).setOnClickListener(new OnClickListener(type, item, helper.getAdapterPosition()));

        tv_comment_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapse path: empty the replies and reset to page 1 so the next expand starts
                // from the first page. For a bean marked as an added comment, the event carries an
                // extra argument of 1.
                if (item.isLoadFinish()) {//加载完
                    item.getSubCommentList().clear();
                    item.setLoadFinish(false);
                    item.setPageNum(1);
                    if (item.isAddComment()) {
                        EventBus.getDefault().post(new CommentEvent(commentChildAdapter, type, 1), "comment_set_msg");
                    } else {
                        EventBus.getDefault().post(new CommentEvent(commentChildAdapter, type), "comment_set_msg");
                    }
                } else {
                    // Expand path: fetch the next page. The label itself changes only when convert
                    // runs again for this row.
                    getSubList(item, commentChildAdapter);
                }
            }
        });

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, UserHomePageActivity.class);
                // The user id is passed as a String extra under concernedUserId.
                intent.putExtra("concernedUserId", "" + item.getUserId());
                mContext.startActivity(intent);

            }
        });

        List<NineGridBean> list = new ArrayList<>();

        final List<PictureBean> pictureList = item.getPictureList();
        if (pictureList != null && pictureList.size() > 0) {
            for (PictureBean picture : pictureList) {
                // Each picture becomes a NineGridBean whose second value is its list index as a
                // String, found with indexOf, which returns the first equal entry.
                list.add(new NineGridBean(picture.getImageUrl(), pictureList.indexOf(picture) + "", false));
            }
        }

        NineGridView nineGridView = helper.getView(R.id.nineGridview);
        nineGridView.setImageLoader(new GlideImageLoader());
        // Four pictures are laid out 2x2; every other count uses three columns.
        if (list.size() == 4) {
            nineGridView.setColumnCount(2);
        } else {
            nineGridView.setColumnCount(3);
        }
        nineGridView.setIsEditMode(false);
        nineGridView.setSingleImageSize(100);
        nineGridView.setSingleImageRatio(1.0f);
        nineGridView.setMaxNum(9);
        nineGridView.setIcDeleteResId(R.mipmap.ic_select_delete);
        nineGridView.setRatioOfDeleteIcon(0.15f);
        nineGridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);

        // The add-more and delete callbacks are empty, so only an item tap does anything here.
        nineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int leftCount) {

            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean item, NineGirdImageContainer imageContainer) {
            }

            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                //点击放大
                Intent intent1 = new Intent(mContext, ShowBigImageCommentActivity.class);
                // The whole PictureBean list is passed as a Serializable extra, with the tapped
                // index under currentPosition.
                intent1.putExtra("Urls", (Serializable) pictureList);
                intent1.putExtra("currentPosition", position);
                mContext.startActivity(intent1);
            }
        });
        nineGridView.setDataList(list);

    }


    /**
     * Posts the token, pageSize 5, the bean's current pageNum and the comment id as a form to
     * listSecondComment, without blocking the caller. The page number advances only when the
     * response is parsed without an exception.
     */
    private void getSubList(final CommentListBean commentListBean, final CommentChildAdapter commentChildAdapter) {
        String url = ApiConstants.APP_DOMAIN + "app/comment/listSecondComment";
        String token = SPUtils.getInstance().getString("token");
        OkHttpClient okHttpClient = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", token)
                .add("pageSize", "5")
                .add("pageNum", "" + commentListBean.getPageNum())
                .add("commentId", "" + commentListBean.getId());
        if (maxId!=-1) {
            builder.add("maxId", ""+maxId);
        }
        FormBody formBody = builder.build();
        final Request requcest = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();

        final Call call = okHttpClient.newCall(requcest);
        call.enqueue(new Callback() {
            // On a network failure nothing changes: pageNum and loadFinish keep their values, so
            // the next tap requests the same page again.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp background thread, so no view is touched here: the replies join
                // the child list on the main thread, and the refresh is requested through the posted
                // event.
                String strResult = response.body().string();
                try {
                    // The response's data field is parsed with Gson into AllCommentBean. A missing
                    // data key or invalid JSON goes to the catch block and leaves pageNum
                    // unchanged.
                    JSONObject jsonObject = new JSONObject(strResult);
                    String data = jsonObject.getString("data");
                    if (!TextUtils.isEmpty(strResult)) {
                        AllCommentBean bean = new Gson().fromJson(data, AllCommentBean.class);
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            // A page shorter than the page size of 5 means there are no more
                            // replies, and an empty or missing list also ends paging. For example,
                            // page 3 returning 2 replies sets loadFinish, so the next tap
                            // collapses.
                            if (bean.getList().size() < 5) {
                                commentListBean.setLoadFinish(true);
                            }
                            // The replies are appended to the same list object that the child
                            // adapter wraps.
                            new Handler(Looper.getMainLooper()).post(() -> commentListBean.getSubCommentList().addAll(bean.getList()));
                        } else {
                            commentListBean.setLoadFinish(true);
                        }

                        // The event is sent right after the append is scheduled, whether or not
                        // any replies came back.
                        EventBus.getDefault().post(new CommentEvent(commentChildAdapter, type), "comment_set_msg");
                    }
                    // The page number advances even on the page that ends paging.
                    commentListBean.setPageNum(commentListBean.getPageNum() + 1);

                } catch (Exception e) {
                    Log.e("err","e");
                }
            }
        });
    }

    /**
     * Stores the type, the bean and the bind-time row position, and forwards them to the adapter's
     * OnClick when tapped.
     */
    public class OnClickListener implements View.OnClickListener {
        private CommentListBean bean;
        private int position;
        private int types;

        public OnClickListener(int types, CommentListBean bean, int position) {
            this.bean = bean;
            this.position = position;
            this.types = types;
        }

        @Override
        public void onClick(View view) {

            onClick.click(types, bean, view, position);
        }
    }

    public interface ChildClickListener {
        /**
         * 参数说明
         *
         * @param type      类型
         * @param bean      回复
         * @param view      View
         * @param position  adapterPosition
         * @param position1 childPosition
         */
        void childClick(int type, SubCommentListBean bean, View view, int position, int position1);
    }

}
