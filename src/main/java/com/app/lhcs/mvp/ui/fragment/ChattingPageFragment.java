/*
 * Shows the overview list of the user's chat conversations with pull-to-refresh. onResume,
 * pull-down and a tap on the empty view call request, which asks the presenter for the overview
 * using the saved token. reqDataSuccess stores the result, switches between the empty view and the
 * list, and fills the adapter. Two EventBus events act only while ChatPartActivity is the top
 * activity. "refresh_chatting_list" reloads the list, and "chat_room_new_message_2" updates the
 * matching row's tip locally without a request. isRefreshing prevents overlapping requests, and
 * isDestroy stops work after the fragment is destroyed. isAllowCreateGroup exposes the
 * createChatRoom value of the last result.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.event.EventBusMessage;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerChattingPageComponent;
import com.app.lhcs.mvp.contract.ChattingPageContract;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean.MessageOverviewBean;
import com.app.lhcs.mvp.presenter.ChattingPagePresenter;
import com.app.lhcs.mvp.ui.activity.ChatActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.adapter.ChattingListAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChattingPageFragment extends BaseFragment<ChattingPagePresenter> implements ChattingPageContract.View, OnRefreshListener {

    @BindView(R.id.rv_chatting_group_list)
    RecyclerView rv_chatting_group_list;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @BindView(R.id.vs_empty_stub)
    ViewStub vs_empty_stub;

    /**
     * Inflated from the ViewStub the first time it is needed and cached, because a ViewStub can be
     * inflated only once.
     */
    private View mEmptyView;
    /**
     * Set in onAttach; used to build the adapter and to launch ChatActivity.
     */
    private Context mContext;
    private ChattingListAdapter mAdapter;
    private boolean isDestroy;
    private boolean isRefreshing;
    private ChatMessagesOverviewBean mBean;
    /**
     * 置顶的是什么页面？现在是ChatPartActivity
     */
    String topActivityName = "com.app.lhcs.mvp.ui.activity.ChatPartActivity";

    @Subscriber(tag = "refresh_chatting_list")
    public void onEvent(EventBusMessage event) {
        // Compares class names with the top activity; any other top activity means the event is
        // ignored, and the next onResume reloads anyway.
        if (topActivityName.equals(AppManager.getAppManager().getTopActivity().getClass().getName())) {
            request();
        }
    }

    @Subscriber(tag = "chat_room_new_message_2")
    public void onChatMsgReceived(EventBusMessage event) {
        if (topActivityName.equals(AppManager.getAppManager().getTopActivity().getClass().getName())) {
            refreshUiByLocal(event);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        EventBus.getDefault().register(this);
    }

    public static ChattingPageFragment newInstance() {
        ChattingPageFragment fragment = new ChattingPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChattingPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chatting_page, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化尝试：分页，下拉刷新，适配器
        srl_layout.setEnableLoadMore(false);
        srl_layout.setEnableRefresh(true);
        srl_layout.setOnRefreshListener(this);
        // Reset so that a recreated view inflates its own empty view and binds a new adapter to
        // the new RecyclerView.
        mEmptyView = null;
        mAdapter = null;
        // The empty view shows until the first result arrives.
        controlEmptyView(true);
        // Creates the adapter with null data so later results only need refresh.
        bindingAdapter(null);
        // Closes MainActivity through AppManager each time this view's data is set up.
        AppManager.getAppManager().killActivity(MainActivity.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, subject to the guards in request.
        request();
    }

    private void refreshUiByLocal(EventBusMessage event) {
        ChatMessageListBean.ListBean bean = event.getListBean();
        int id = bean.getChatRoomId();
        String s = bean.getContent();

        // Only the first row with the same chatRoomId gets the message content as its tip and is
        // redrawn; for example, a message for room 7 updates only the row with chatRoomId 7, and
        // with no such row nothing changes.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ChatMessagesOverviewBean.MessageOverviewBean bean2 = mAdapter.getData().get(i);
            if (id == bean2.getChatRoomId()) {
                bean2.setTip(s);
                mAdapter.refreshItem(i);
                break;
            }
        }
    }

    /**
     * Skipped after destroy, before the presenter is injected, and while a previous request is
     * running. isRefreshing is cleared in reqDataSuccess and when loading ends in hideLoading.
     */
    public void request() {
        if (isDestroy) return;
        if (mPresenter == null || isRefreshing) return;
        isRefreshing = true;
        mPresenter.requestOverviewMessage(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void reqDataSuccess(ChatMessagesOverviewBean bean) {
        if (isDestroy) return;
        mBean = bean;
        // A null result or a null or empty list is treated as empty and shows the empty view.
        List<MessageOverviewBean> list = bean != null ? bean.getList() : null;
        controlEmptyView(list == null || list.isEmpty());
        bindingAdapter(list);
        // Cleared only after the adapter is updated; hideLoading also clears it when loading ends.
        isRefreshing = false;
    }

    private void controlEmptyView(boolean b) {
        if (b) {
            if (mEmptyView == null) {
                mEmptyView = vs_empty_stub.inflate();
            }
            mEmptyView.setVisibility(View.VISIBLE);
            rv_chatting_group_list.setVisibility(View.INVISIBLE);
            // Tapping the empty view retries the request.
            mEmptyView.setOnClickListener(view -> request());
        } else {
            if (mEmptyView != null) {
                // Nothing to hide if the stub was never inflated.
                mEmptyView.setVisibility(View.GONE);
            }
            rv_chatting_group_list.setVisibility(View.VISIBLE);
        }
    }

    private void bindingAdapter(List<MessageOverviewBean> data) {
        if (isDestroy) return;
        if (mAdapter == null) {
            mAdapter = new ChattingListAdapter(mContext, R.layout.item_chatting_group_list, data);
            rv_chatting_group_list.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Reads from the adapter's current data, so a position maps to the row as shown at
                // tap time.
                MessageOverviewBean bean = mAdapter.getData().get(position);
                ChatActivity.launch(mContext, bean);
            });
        } else {
            mAdapter.refresh(data);
        }
    }

    /**
     * Returns createChatRoom from the last result, or 0 before any result has arrived.
     */
    public int isAllowCreateGroup() {
        if (mBean != null) {
            return mBean.getCreateChatRoom();
        }
        return 0;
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

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull indicator and clears the guard, so a request that fails does not block the
        // next one.
        srl_layout.finishRefresh();
        isRefreshing = false;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDestroy = true;
        // Paired with register in onAttach; isDestroy is set first so late callbacks do nothing.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        request();
    }
}
