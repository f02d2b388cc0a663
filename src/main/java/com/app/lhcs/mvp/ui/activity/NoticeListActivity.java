/*
 * Loads notices page by page through NoticeListPresenter. initData sets the title from the "from"
 * extra, wires the list and the refresh layout, and requests the first page. A pull requests again
 * with false; reaching the end requests with true. success replaces the rows or appends to them
 * according to that flag. hideLoading ends whichever refresh or load-more animation is running.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerNoticeListComponent;
import com.app.lhcs.mvp.contract.NoticeListContract;
import com.app.lhcs.mvp.model.bean.NoticeListBean;
import com.app.lhcs.mvp.presenter.NoticeListPresenter;
import com.app.lhcs.mvp.ui.adapter.NoticeListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * 站内消息: the user's notices, newest first, with pull-to-refresh and load-more. Opened from the
 * "mine" tab with the extra "from" ("message" there); the server marks a notice read once it has
 * been listed, so the unread count of the "mine" tab goes down after a visit.
 */
public class NoticeListActivity extends BaseActivity<NoticeListPresenter> implements NoticeListContract.View {

    /**
     * Kept as a field because success and hideLoading both finish its animations.
     */
    private SmartRefreshLayout refreshLayout;
    private NoticeListAdapter noticeListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoticeListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView titleBack = findViewById(R.id.title_back);
        TextView titleName = findViewById(R.id.title_name);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);

        String from = getIntent().getStringExtra("from");
        // A missing or empty extra is treated like "message"; any other value gives 通知.
        titleName.setText("message".equals(from) || TextUtils.isEmpty(from) ? "站内消息" : "通知");
        titleBack.setOnClickListener(v -> finish());

        noticeListAdapter = new NoticeListAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.dividerColor))
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.leftmargin16, R.dimen.rightmargin16)
                .build());
        recycler.setAdapter(noticeListAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // false makes success replace the rows instead of appending them.
                mPresenter.noticeList(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // true makes success append the returned rows.
                mPresenter.noticeList(true);
            }
        });
        mPresenter.noticeList(false);
    }

    @Override
    public void success(NoticeListBean data, boolean isloadMore) {
        // A null response or list changes nothing and leaves the no-more-data flag unset.
        if (data == null || data.getList() == null) {
            return;
        }
        if (isloadMore) {
            noticeListAdapter.addData(data.getList());
            // An empty load-more page marks the end; an empty refresh page instead clears the list
            // through setNewData.
            if (data.getList().isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            noticeListAdapter.setNewData(data.getList());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // hideLoading follows both kinds of request, so the state decides which animation to end;
        // during the first load from initData it is neither and nothing is finished.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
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

    /**
     * Closes the screen only for the back arrow's id; any other view is ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }
}
