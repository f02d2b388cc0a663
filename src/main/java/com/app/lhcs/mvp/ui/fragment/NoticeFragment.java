/*
 * Lists the platform's notices through NoticePresenter, which reports each answer to success along
 * with a flag telling whether it was a load-more. initData only builds the adapter and wires the
 * refresh and load-more listeners; the actual fetch comes from onResume once the presenter and the
 * adapter both exist. A refresh passes false and replaces the adapter's data, while a load-more
 * passes true and appends. hideLoading finishes whichever spinner is active when a request ends.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerNoticeComponent;
import com.app.lhcs.mvp.contract.NoticeContract;
import com.app.lhcs.mvp.model.bean.NoticesBean;
import com.app.lhcs.mvp.presenter.NoticePresenter;
import com.app.lhcs.mvp.ui.adapter.MessageListAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 系统公告: the platform's notices with their validity and state (ended, running, not started),
 * second page of MessageListActivity. The list is loaded once the view exists and reloaded on each
 * resume, so a change of the lottery type shows at once.
 */
public class NoticeFragment extends BaseFragment<NoticePresenter> implements NoticeContract.View {

    private RecyclerView recycler;
    private SmartRefreshLayout refreshLayout;
    /**
     * Created in initData; onResume treats a null adapter as a sign that initData has not run yet.
     */
    private MessageListAdapter messageListAdapter;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which the listeners and onResume call.
        DaggerNoticeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        recycler = view.findViewById(R.id.recycler);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        messageListAdapter = new MessageListAdapter();
        // A vertical list in normal order, newest as the adapter holds it.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(messageListAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // false means this is not a load-more, so success replaces the list.
                mPresenter.messageList(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // true makes success append the page instead of replacing the list.
                mPresenter.messageList(true);
            }
        });
    }

    /**
     * The host calls this directly when the page's tab is chosen, before the view may exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both checks skip the fetch while injection or initData is still pending; a later resume
        // then does the load.
        if (mPresenter != null && messageListAdapter != null) {
            mPresenter.messageList(false);
        }
    }

    @Override
    public void success(NoticesBean data, boolean isloadMore) {
        // A null answer changes nothing; the spinner is still closed through hideLoading.
        if (data == null || data.getList() == null) {
            return;
        }
        if (isloadMore) {
            messageListAdapter.addData(data.getList());
            // An empty load-more page adds no rows and switches the footer to its no-more-data
            // state.
            if (data.getList().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            // A refresh answer replaces every row, even when the new list is empty.
            messageListAdapter.setNewData(data.getList());
        }
    }

    /**
     * No dialog is shown; the refresh layout's own spinner is the only progress shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // refreshLayout is null until initView has run, so the method returns early then.
        if (refreshLayout == null) {
            return;
        }
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shown as a snackbar; a null message throws first.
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
}
