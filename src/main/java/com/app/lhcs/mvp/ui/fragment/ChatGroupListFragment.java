/*
 * Shows chat rooms and chat groups as the two groups of an expandable list. Dagger injects the
 * presenter in setupFragmentComponent. initData resets the group titles and the adapter, then
 * calls request, which asks the presenter for both lists using the saved token. The presenter
 * answers through requestSuccess, which stores the result and builds or refreshes the adapter.
 * Between onAttach and onDetach the fragment is registered on EventBus, and a "refresh_group_list"
 * event reloads the lists. Tapping a child opens ChatActivity for that room or group.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.event.EventBusMessage;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerChatGroupListComponent;
import com.app.lhcs.mvp.contract.ChatGroupListContract;
import com.app.lhcs.mvp.model.bean.ChatGroupBean;
import com.app.lhcs.mvp.model.bean.ChatRoomBean;
import com.app.lhcs.mvp.presenter.ChatGroupListPresenter;
import com.app.lhcs.mvp.ui.activity.ChatActivity;
import com.app.lhcs.mvp.ui.adapter.ChatGroupExpandableAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatGroupListFragment extends BaseFragment<ChatGroupListPresenter> implements ChatGroupListContract.View {

    @BindView(R.id.elv_chat_group)
    ExpandableListView elvChatGroup;
    /**
     * Group titles: index 0 is the chat rooms and index 1 is the groups.
     */
    private List<String> mGroupArray = new ArrayList<>();
    private ChatGroupExpandableAdapter mAdapter;
    /**
     * Last successful result; onListViewClick reads the row from it, so its lists must match what
     * the adapter shows.
     */
    private ChatGroupBean mBean;
    /**
     * Set in onDestroy and onDetach; request does nothing afterwards.
     */
    private boolean mIsDestroy;
    /**
     * Blocks overlapping requests. It is cleared when a result arrives in requestSuccess or when
     * loading ends in hideLoading.
     */
    private boolean misRereshing;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach.
        EventBus.getDefault().register(this);
    }

    /**
     * The tag must match the one used by the poster; the message content is ignored.
     */
    @Subscriber(tag = "refresh_group_list")
    public void onEvent(EventBusMessage eventBusMessage) {
        request();
    }

    public static ChatGroupListFragment newInstance() {
        ChatGroupListFragment fragment = new ChatGroupListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChatGroupListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_group_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order must match the adapter's group indexes and the gp == 0 check in
        // onListViewClick. A recreated view starts over with a new adapter.
        mAdapter = null;
        mGroupArray.clear();
        mGroupArray.add("聊天室");
        mGroupArray.add("群组");
        request();
    }

    public void request() {
        // Skipped before the presenter is injected, after destroy, and while a request is still
        // running.
        if (mPresenter == null || mIsDestroy || misRereshing) return;
        misRereshing = true;
        mPresenter.requestChatRoomAndGroup(SPUtils.getInstance().getString("token"));
    }

    /**
     * The adapter and its listeners are created once per view. Later results only refresh the two
     * lists.
     */
    private void bindingAdapter(List<ChatRoomBean> chatRoomList, List<ChatRoomBean> chatGroupList) {
        if (mAdapter == null) {
            // Chat rooms become group 0 and groups become group 1, matching mGroupArray.
            mAdapter = new ChatGroupExpandableAdapter(mContext, mGroupArray, chatRoomList, chatGroupList);
            elvChatGroup.setAdapter(mAdapter);
            // A null indicator removes the default expand arrow.
            elvChatGroup.setGroupIndicator(null);
            elvChatGroup.expandGroup(0);
            elvChatGroup.expandGroup(1);
            // Returning true consumes group taps, so the two groups stay expanded.
            elvChatGroup.setOnGroupClickListener((p, v, gp, id) -> true);
            elvChatGroup.setOnChildClickListener((p, v, gp, cp, id) -> {
                onListViewClick(gp, cp);
                return true;
            });
        } else {
            mAdapter.refresh(chatRoomList, chatGroupList);
        }
    }

    private void onListViewClick(int gp, int cp) {
        List<ChatRoomBean> list;
        // Group 0 maps to the chat rooms and any other group to the groups; for example, group 1,
        // child 2 opens the third chat group.
        if (gp == 0) {
            list = mBean.getChatRoomList();
        } else {
            list = mBean.getChatGroupList();
        }
        int id = list.get(cp).getId();
        String name = list.get(cp).getName();
        int type = list.get(cp).getType();
        ChatActivity.launch(mContext, id, type, name);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Also clears the guard here, so a request that ends without requestSuccess does not block
        // later ones.
        misRereshing = false;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void requestSuccess(ChatGroupBean bean) {
        mBean = bean;
        List<ChatRoomBean> list=bean.getChatGroupList();
        bindingAdapter(bean.getChatRoomList(), list);
        misRereshing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsDestroy = true;
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Set again here because detach can come without a prior onDestroy call reaching this
        // fragment.
        mIsDestroy = true;
        EventBus.getDefault().unregister(this);
    }
}
