/*
 * Binds chat-room summaries to rows showing the room name, last tip, time, avatar and an unread
 * badge. Callers can swap the whole list with refresh() or bump one row's unread count with
 * refreshItem(). The adapter keeps a single Glide RequestManager and one RequestOptions for all
 * avatar loads. Both fall back to the default user icon while loading and on error.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChattingListAdapter extends BaseQuickAdapter<ChatMessagesOverviewBean.MessageOverviewBean, BaseViewHolder> {

    private RequestOptions   mRequestOption;
    private Context          mLocalContext;
    private RequestManager   mGlideManager;

    public  ChattingListAdapter(Context context, int layoutResId, List<ChatMessagesOverviewBean.MessageOverviewBean> data) {

        super(layoutResId, data);
        mLocalContext = context;
        // Built once and shared by every avatar load, so each row gets the same placeholder and
        // error image.
        mRequestOption = new RequestOptions()
                .error(R.mipmap.ic_user_normal)
                .placeholder(R.mipmap.ic_user_normal);
        mGlideManager = Glide.with(mLocalContext);
    }

    /**
     * Swaps in the caller's list reference rather than a copy. Later changes the caller makes to
     * that list show up after the next notify.
     */
    public void refresh(List<ChatMessagesOverviewBean.MessageOverviewBean> data) {
        mData=data;
        notifyDataSetChanged();
    }

    /**
     * Adds one to the unread count of the row at this position, then redraws that row. Calling it
     * twice on the same row raises the badge by two.
     */
    public void refreshItem(int position) {

        ChatMessagesOverviewBean.MessageOverviewBean item = getItem(position);
        // BaseQuickAdapter's getItem returns null for an index outside the data, so only an
        // existing row is changed. The row is still notified either way.
        if (position < getItemCount() && item!= null) {
            int num = item.getNotReadCount();
            item.setNotReadCount(num + 1);
        }

        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessagesOverviewBean.MessageOverviewBean item) {

        String groupName = item.getChatRoomName();
        String avatarUrl = item.getHeadPic();
        String msgContent = item.getTip();
        int unReadCount = item.getNotReadCount();
        item.getRecord();
        // A null or empty createTime shows a blank time instead of the text "null".
        String timestamp="";
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            timestamp = item.getCreateTime();
        }

        ImageView image = helper.getView(R.id.riv_group_avatar);
        TextView tvCount = helper.getView(R.id.tv_new_message_num);
        TextView tvMsgContent = helper.getView(R.id.tv_chatting_content);
        tvMsgContent.setText(msgContent);
        helper.setText(R.id.tv_group_name, groupName);
        helper.setText(R.id.tv_chat_time, timestamp);
        getGlide()
                .load(avatarUrl)
                .apply(mRequestOption)
                .into(image);
        // A count of zero or less hides the badge entirely.
        if (unReadCount > 0){
            tvCount.setVisibility(View.VISIBLE);
        }else {
            tvCount.setVisibility(View.GONE);
        }
        String unReadMsg=""+unReadCount;
        // The badge is capped, so 150 shows "99+" while 99 shows "99".
        if (unReadCount > 99){
            unReadMsg = 99 + "+";
        }
        tvCount.setText(unReadMsg);
    }

    /**
     * Rebuilds the Glide manager from the stored context if the field was cleared. Otherwise it
     * returns the one made in the constructor.
     */
    private RequestManager getGlide() {
        if (mGlideManager == null) {
            mGlideManager = Glide.with(mLocalContext);
        }
        return mGlideManager;
    }
}
