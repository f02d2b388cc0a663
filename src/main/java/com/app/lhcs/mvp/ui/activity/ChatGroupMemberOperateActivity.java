/*
 * Loads a group's member list with requestGroupMembers and shows it in GroupMemberOperateAdapter.
 * On each load, onRequestSuccess works out whether the current user owns the group and sets the
 * title action and the bottom button from that. mIsOwner and the adapter's delete mode together
 * decide what the title action and row clicks do. Removing members goes through deleteGroupMember
 * and then reloads the list. Leaving or dismissing the group goes through exitOrDismissGroup, and
 * on success the screen posts EventBus messages so other screens refresh, then closes itself and
 * the group detail screen.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.event.EventBusMessage;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerChatGroupMemberOperateComponent;
import com.app.lhcs.mvp.contract.ChatGroupMemberOperateContract;
import com.app.lhcs.mvp.model.bean.ChatRoomDetailBean;
import com.app.lhcs.mvp.model.bean.UserBean;
import com.app.lhcs.mvp.presenter.ChatGroupMemberOperatePresenter;
import com.app.lhcs.mvp.ui.adapter.GroupMemberOperateAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 群成员: every member of a chat group. Opened from the group details, by "show all" (isDelete
 * false) or by a member tile (isDelete true). The owner can switch to the removal mode and remove
 * the members ticked; a member can leave the group, the owner dismiss it, from the bottom button.
 */
public class ChatGroupMemberOperateActivity extends BaseActivity<ChatGroupMemberOperatePresenter> implements ChatGroupMemberOperateContract.View {

    private TextView mTitleRight;
    private TextView mBtExit;
    private TextView mTvCount;
    private GroupMemberOperateAdapter mAdapter;
    /**
     * Falls back to 0 when the launch extra is missing, and that 0 is then sent in every request.
     */
    private int mChatRoomId;
    /**
     * Consumed by the first load on which the user is the owner, so later reloads do not force
     * delete mode back on.
     */
    private boolean mStartInDeleteMode;
    /**
     * False until the first load returns, so before then the title action does nothing and stays
     * hidden.
     */
    private boolean mIsOwner;

    public static void launch(Context context, int chatRoomId, boolean isDelete) {
        Intent intent = new Intent(context, ChatGroupMemberOperateActivity.class);
        intent.putExtra("chat_room_id", chatRoomId);
        intent.putExtra("is_delete", isDelete);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatGroupMemberOperateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_group_member_operate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("群成员");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        mTitleRight = findViewById(R.id.title_right_text);
        mBtExit = findViewById(R.id.bt_exit_group);
        mTvCount = findViewById(R.id.tv_member_count);
        mChatRoomId = getIntent().getIntExtra("chat_room_id", 0);
        mStartInDeleteMode = getIntent().getBooleanExtra("is_delete", false);

        RecyclerView recyclerView = findViewById(R.id.rv_group_members);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new GroupMemberOperateAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // Outside delete mode a row tap does nothing. Inside it, the tap toggles the row's tick
        // and updates the count shown in the title.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.isDeleteMode()) {
                mAdapter.toggle(position);
                refreshTitleAction();
            }
        });
        mTitleRight.setOnClickListener(v -> onTitleAction());
        // The presenter decides from the server side whether this leaves or dismisses; the screen
        // only passes token and group id.
        mBtExit.setOnClickListener(v -> mPresenter.exitOrDismissGroup(SPUtils.getInstance().getString("token"), mChatRoomId));
        request();
    }

    private void request() {
        mPresenter.requestGroupMembers(SPUtils.getInstance().getString("token"), mChatRoomId);
    }

    /** The title's right text: "管理" enters the removal mode, "删除(n)" removes the ticked members. */
    private void onTitleAction() {
        // Non-owners never see the title action, but this check also stops it if it were triggered
        // before the first load.
        if (!mIsOwner) {
            return;
        }
        if (!mAdapter.isDeleteMode()) {
            mAdapter.setDeleteMode(true);
            refreshTitleAction();
            return;
        }
        List<Integer> ids = mAdapter.getCheckedUserIds();
        // With nothing ticked, the button reads "完成" and simply leaves delete mode without any
        // request.
        if (ids.isEmpty()) {
            mAdapter.setDeleteMode(false);
            refreshTitleAction();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("chatRoomId", mChatRoomId);
        // The ticked ids are sent as one comma-separated string, for example ids 3 and 7 become
        // "3,7".
        params.put("userIds", TextUtils.join(",", ids));
        mPresenter.deleteGroupMember(params);
    }

    /**
     * Has three outcomes: hidden for non-owners, "管理" outside delete mode, and inside it "删除(n)"
     * with n ticked rows or "完成" when n is 0, for example two ticked rows give "删除(2)".
     */
    private void refreshTitleAction() {
        if (!mIsOwner) {
            mTitleRight.setVisibility(View.GONE);
            return;
        }
        mTitleRight.setVisibility(View.VISIBLE);
        if (mAdapter.isDeleteMode()) {
            int n = mAdapter.getCheckedUserIds().size();
            mTitleRight.setText(n > 0 ? "删除(" + n + ")" : "完成");
        } else {
            mTitleRight.setText("管理");
        }
    }

    @Override
    public void onRequestSuccess(ChatRoomDetailBean bean) {
        // The user is the owner if the room's own owner flag is 1, or if any listed member has
        // owner flag 1 and the stored user_id.
        int myId = SPUtils.getInstance().getInt("user_id");
        // A missing member list is treated as empty, so the count reads zero instead of failing.
        List<UserBean> members = bean.getUserList() != null ? bean.getUserList() : new ArrayList<>();
        mIsOwner = bean.getOwner() == 1;
        for (UserBean member : members) {
            if (member.getOwner() == 1 && member.getUserId() == myId) {
                mIsOwner = true;
            }
        }
        // For a group named "A" with 3 members this gives "A · 共3人". With no name it gives "共3人".
        mTvCount.setText((TextUtils.isEmpty(bean.getName()) ? "" : bean.getName() + " · ") + "共" + members.size() + "人");
        mBtExit.setText(mIsOwner ? "解散群聊" : "退出群聊");
        mAdapter.setNewData(members);
        // Delete mode from the launch extra is honoured only for owners, and only once.
        if (mStartInDeleteMode && mIsOwner) {
            mStartInDeleteMode = false;
            mAdapter.setDeleteMode(true);
        }
        refreshTitleAction();
    }

    @Override
    public void onDeleteSuccess() {
        // Leaves delete mode before the reload, so the refreshed list comes back in plain mode.
        // The posted message lets other screens that track members refresh too.
        mAdapter.setDeleteMode(false);
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_REFRESH_MEMBER_CHANGE);
        request();
    }

    @Override
    public void onRequestFailure(String msg, int code) {
        // Failures of every request on this screen end here, with a generic text when the server
        // gives none.
        showMessage(TextUtils.isEmpty(msg) ? "操作失败" : msg);
    }

    /** Same as leaving from the group details: both lists reload and the group's screens close. */
    @Override
    public void onExitSuccess() {
        // mIsOwner still holds the value from the last load, which picks between the dismissed and
        // left messages.
        showMessage(mIsOwner ? "群组已解散" : "已退出群组");
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_REFRESH_CHATTING_LIST);
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_REFRESH_GROUP_LIST);
        EventBus.getDefault().post(EventBusMessage.obtainMessage(), EventBusMessage.MSG_EXIT_FROM_CHAT_ROOM);
        // The group detail screen under this one is closed as well, since the group is no longer
        // open to this user.
        AppManager.getAppManager().killActivity(ChatGroupDetailActivity.class);
        finish();
    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
