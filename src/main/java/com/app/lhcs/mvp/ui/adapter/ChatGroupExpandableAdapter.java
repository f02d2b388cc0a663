/*
 * Drives a two-level expandable list: header titles come from one list, group 0 shows the first
 * list of chat entries and every later group shows the second. Group and child rows reuse their
 * views through holder objects stored as view tags; group rows get an icon and top padding chosen
 * by position, child rows get a name and a Glide-loaded avatar. refresh swaps both child lists and
 * notifies the list, while the header list stays as given at construction.
 */
package com.app.lhcs.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.RoundAngleImageView;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.ChatRoomBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ChatGroupExpandableAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Header titles; their count alone decides how many groups the list shows.
     */
    private List<String> mGroupList;
    private List<ChatRoomBean> mChatRoomList;
    /**
     * Children of every group after 0, so with three headers groups 1 and 2 show this same list.
     */
    private List<ChatRoomBean> mChatGroupList;
    private LayoutInflater mInflater;
    /**
     * One Glide request manager tied to the constructor's context, reused for every avatar load.
     */
    private RequestManager mRequestManager;
    private RequestOptions mGlideOptions;
    /**
     * The two icon drawables are created once and shared by every group row.
     */
    private Drawable mMicroDrawable;
    private Drawable mGroupDrawable;
    /**
     * Top padding in pixels for group 0; other groups use mGroupDividerHeight.
     */
    private float mRoomDividerHeight;
    private float mGroupDividerHeight;

    public ChatGroupExpandableAdapter(Context context,List<String> groupList, List<ChatRoomBean> chatRoomList, List<ChatRoomBean> chatGroupList){
        mContext = context;
        mGroupList = groupList;
        mChatRoomList = chatRoomList;
        mChatGroupList = chatGroupList;
        mInflater = LayoutInflater.from(mContext);
        mRequestManager = Glide.with(mContext);
        // Placeholder and error both use the default user image, so a missing avatar looks like
        // one still loading.
        mGlideOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_user_normal)
                .error(R.mipmap.ic_user_normal);
        mMicroDrawable = mContext.getResources().getDrawable(R.mipmap.icon_micro_phone_blue);
        mGroupDrawable = mContext.getResources().getDrawable(R.mipmap.icon_chat_group_selected);
        // Bounds are set once here because setCompoundDrawables needs them and the drawables are
        // shared.
        mMicroDrawable.setBounds(0, 0,  mMicroDrawable.getIntrinsicWidth(),  mMicroDrawable.getIntrinsicHeight());
        mGroupDrawable.setBounds(0, 0,  mGroupDrawable.getIntrinsicWidth(),  mGroupDrawable.getIntrinsicHeight());
        mRoomDividerHeight = Utils.dp2px(2);
        mRoomDividerHeight = Utils.dp2px(6);
        mGroupDividerHeight = Utils.dp2px(10);
    }

    /**
     * Replaces both child lists by reference and redraws; the group count does not change because
     * the header list is untouched.
     */
    public void refresh(List<ChatRoomBean> roomBeans, List<ChatRoomBean> groupBeans){
        mChatRoomList = roomBeans;
        mChatGroupList = groupBeans;
        notifyDataSetChanged();
    }

    /**
     * Returns the list currently held, the same instance passed to the constructor or to refresh.
     */
    public List<ChatRoomBean> getChatRoomList(){
        return mChatRoomList;
    }

    public List<ChatRoomBean> getChatGroupList(){
        return mChatGroupList;
    }

    @Override
    public int getGroupCount() {
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Position 0 maps to rooms and every other position to groups; a null list gives no
        // children.
        if (groupPosition == 0){
            return mChatRoomList == null ? 0 : mChatRoomList.size();
        }else {
            return mChatGroupList == null ? 0 : mChatGroupList.size();
        }
    }

    @Override
    public String getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public ChatRoomBean getChild(int groupPosition, int childPosition) {
        if (groupPosition == 0){
            return mChatRoomList.get(childPosition);
        }else {
            return mChatGroupList.get(childPosition);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // New views are inflated and given a holder; recycled views bring their holder back
        // through the tag.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_expand_group_layout,parent,false);
            holder = new GroupHolder();
            holder.tvGroupName = convertView.findViewById(R.id.tv_group_name);
            holder.fl_group_parent = convertView.findViewById(R.id.fl_group_parent);
            convertView.setTag(holder);
        }else {
            holder = (GroupHolder) convertView.getTag();
        }
        Drawable drawable ;
        float dividerHeight ;
        if (groupPosition == 0){
            drawable = mMicroDrawable;
            dividerHeight = mRoomDividerHeight;
        }else {
            drawable = mGroupDrawable;
            dividerHeight = mGroupDividerHeight;
        }
        // Padding is set on every bind because a recycled view keeps the previous group's padding;
        // the cast truncates the float pixels.
        holder.fl_group_parent.setPadding(0, (int) dividerHeight, 0, 0);
        holder.tvGroupName.setCompoundDrawables(drawable,null,null,null);
        holder.tvGroupName.setText(mGroupList.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.item_group_layout,parent,false);
            holder = new ChildHolder();
            holder.riv_group_avatar = convertView.findViewById(R.id.riv_group_avatar);
            holder.tv_group_name = convertView.findViewById(R.id.tv_group_name);
            convertView.setTag(holder);
        }else {
            holder = (ChildHolder) convertView.getTag();
        }
        // getChild chooses the list by group position with the same rule as getChildrenCount.
        ChatRoomBean chatRoomBean = getChild(groupPosition,childPosition);
        holder.tv_group_name.setText(chatRoomBean.getName());
        // Loading into a reused view makes Glide replace that view's earlier request, so a
        // recycled row does not keep an old avatar.
        loadImage(holder.riv_group_avatar,chatRoomBean.getHeadPic());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks for every entry.
        return true;
    }

    private static class GroupHolder{
        private TextView tvGroupName;
        private FrameLayout fl_group_parent;
    }

    private static class ChildHolder{
        private RoundAngleImageView riv_group_avatar;
        private TextView tv_group_name;
    }

    private void loadImage(ImageView view, String mediaUrl){
        mRequestManager.load(mediaUrl)
                .apply(mGlideOptions)
                .into(view);
    }
}
