/*
 * Shows one chat group's details and a member grid, and lets the user leave the group or, as
 * owner, dismiss it or manage members. initData reads the room id and asks the presenter for
 * details, and onRequestGroupInfoSuccess hands the result to bindingData. bindingData stores
 * mBean, fills the header, decides ownership and builds or refreshes the grid. A
 * "group_member_change" event triggers the same request again. Leaving or dismissing posts three
 * refresh events and closes the screen. The activity is registered with EventBus from onCreate
 * until onDestroy.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.event.EventBusMessage;
import com.app.lhcs.app.utils.RoundAngleImageView;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerChatGroupDetailComponent;
import com.app.lhcs.mvp.contract.ChatGroupDetailContract;
import com.app.lhcs.mvp.model.bean.ChatRoomDetailBean;
import com.app.lhcs.mvp.model.bean.UserBean;
import com.app.lhcs.mvp.presenter.ChatGroupDetailPresenter;
import com.app.lhcs.mvp.ui.adapter.GroupMemberGridAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatGroupDetailActivity extends BaseActivity<ChatGroupDetailPresenter> implements ChatGroupDetailContract.View {

    ImageView titleBack;
    TextView titleName;
    RoundAngleImageView rivGroupAvatar;
    TextView tvGroupName;
    TextView tvGroupBornTime;
    TextView tvGroupDesc;
    RecyclerView rvGroupMembers;
    TextView tvShowAll;
    RelativeLayout rlGroupMasterAction;
    Button btQuitFromGroup;
    Button btDismissGroup;
    Button btInviteMember;

    private GroupMemberGridAdapter mAdapter;
    /**
     * Room id from the launch intent, 0 if it is absent; every presenter call and every launched
     * screen uses it.
     */
    private int mChatRoomId;
    /**
     * Null until the first detail response arrives; isOwner reads it.
     */
    private ChatRoomDetailBean mBean;
    private Context mContext;

    @Subscriber(tag = "group_member_change")
    public void whenDeleteMember(EventBusMessage eventBusMessage) {
        // The null check covers an event that arrives before injection has set the presenter.
        if (null != mPresenter) {
            mPresenter.requestGroupDetail(SPUtils.getInstance().getString("token"), mChatRoomId);
        }
    }

    public static void launch(Context context, int roomId) {
        Intent intent = new Intent(context, ChatGroupDetailActivity.class);
        intent.putExtra("chat_room_id", roomId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChatGroupDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat_group_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("群聊详情");
        // If the "chat_room_id" extra is missing, room 0 is requested.
        mChatRoomId = getIntent().getIntExtra("chat_room_id", 0);
        mPresenter.requestGroupDetail(SPUtils.getInstance().getString("token"), mChatRoomId);
    }

    private void bindingData(ChatRoomDetailBean bean) {
        mBean = bean;
        tvGroupName.setText(mBean.getName());
        tvGroupBornTime.setText("本群创建于：" + mBean.getCreateTime());
        tvGroupDesc.setText(mBean.getDescription());
        Glide.with(this)
                .load(mBean.getHeadPic())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher_round)
                        .error(R.mipmap.ic_launcher_round))
                .into(rivGroupAvatar);
        int myid = SPUtils.getInstance().getInt("user_id");
        // The user is owner if the bean's own flag is 1, or if a member with owner flag 1 has the
        // stored user id. Example: the bean flag is 0, member 7 has owner 1, and the stored
        // user_id is 7, so the user is owner.
        boolean isChatRoomOwner = mBean.getOwner() == 1;
        if (!isChatRoomOwner && mBean.getUserList() != null) {
            for (UserBean userBean : mBean.getUserList()) {
                if (userBean.getOwner() == 1 && myid == userBean.getUserId()) {
                    isChatRoomOwner = true;
                    break;
                }
            }
        }
        // Owners see the master-action block and no quit button; everyone else sees only the quit
        // button.
        btQuitFromGroup.setVisibility(isChatRoomOwner ? View.GONE : View.VISIBLE);
        rlGroupMasterAction.setVisibility(isChatRoomOwner ? View.VISIBLE : View.GONE);
        bindingAdapter(mBean.getUserList(), isChatRoomOwner);
    }

    private void bindingAdapter(List<UserBean> dataList, boolean isChatRoomOwner) {
        // Owners get at most 8 members plus two action cells, which makes 10 cells; others get up
        // to 10 members. Example: with 15 members, an owner sees the first 8 followed by the add
        // and remove cells.
        int gridCount = isChatRoomOwner ? 8 : 10;
        List<UserBean> list = new ArrayList<>();
        // A null member list gives an empty grid, or only the two action cells for an owner.
        if (dataList != null && dataList.size() > gridCount) {
            list.addAll(dataList.subList(0, gridCount));
        } else if (dataList != null) {
            list.addAll(dataList);
        }
        if (isChatRoomOwner) {
            // action items: 1 adds members, -1 removes members
            list.add(new UserBean(1));
            list.add(new UserBean(-1));
        }
        // The adapter is built on the first response only; later responses go through refresh, so
        // the mode and the click listener set here persist.
        if (null == mAdapter) {
            mAdapter = new GroupMemberGridAdapter(this, R.layout.item_group_member, list);
            mAdapter.setMode(true);
            rvGroupMembers.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The item is read from the adapter's current data so the position matches the
                // refreshed list. Action code 1 opens member search; any other code, ordinary
                // members included, opens the member operate screen with true.
                UserBean userBean = mAdapter.getData().get(position);
                if (userBean.getActionCode() == 1) {
                    ChatSearchMemberActivity.launch(mContext, mChatRoomId);
                } else {
                    ChatGroupMemberOperateActivity.launch(mContext, mChatRoomId, true);
                }
            });
        } else {
            mAdapter.refresh(list);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Quit and dismiss share one branch, and isOwner supplies the owner flag passed to the
     * presenter.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_show_all:
                ChatGroupMemberOperateActivity.launch(mContext, mChatRoomId, false);
                break;
            case R.id.bt_quit_from_group:
            case R.id.bt_dismiss_group:
                mPresenter.exitOrDismissGroup(
                        SPUtils.getInstance().getString("token"),
                        mChatRoomId,
                        isOwner());
                break;
            case R.id.bt_invite_member:
                ChatSearchMemberActivity.launch(mContext, mChatRoomId);
                break;
            default:
                break;
        }
    }

    /**
     * This checks the bean's own owner flag, then the member list. It needs mBean, which is
     * set by a detail response.
     */
    private boolean isOwner() {
        int myid = SPUtils.getInstance().getInt("user_id");
        List<UserBean> members = mBean.getUserList();
        // This repeats the ownership rule from bindingData, so the two must change together.
        boolean owner = mBean.getOwner() == 1;
        if (!owner && members != null) {
            for (UserBean member : members) {
                if (member.getOwner() == 1) {
                    if (member.getUserId() == myid) {
                        owner = true;
                        break;
                    }
                }
            }
        }
        return owner;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered before binding, so "group_member_change" events reach this screen until
        // onDestroy, even while it is in the back stack.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestGroupInfoSuccess(ChatRoomDetailBean bean) {
        bindingData(bean);
    }

    @Override
    public void onExitOrDismissSuccess(boolean success) {
        // Three tags notify the chat list, the group list and any open chat room before this
        // screen closes.
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), "refresh_chatting_list");
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), "refresh_group_list");
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), "exit_from_chat_room");
        finish();
    }
}
