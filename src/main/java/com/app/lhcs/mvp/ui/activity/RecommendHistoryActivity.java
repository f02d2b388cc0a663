/*
 * Shows a paged list of past plan entries for one category, picked by the int extra "typeId".
 * initData wires up the list and the pull gestures, then fires the first request. request builds
 * the query from the saved token, the category and mPageNum, and the presenter answers through
 * getChatRecommendHistory, which fills or extends the adapter and decides whether more pages
 * exist. mPageNum is shared state: refresh resets it to 1, and it moves forward only after a
 * response shows that rows remain, so load-more just asks again for the current value.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerRecommendHistoryComponent;
import com.app.lhcs.mvp.contract.RecommendHistoryContract;
import com.app.lhcs.mvp.model.bean.RecommendHistoryBean;
import com.app.lhcs.mvp.presenter.RecommendHistoryPresenter;
import com.app.lhcs.mvp.ui.adapter.RecommendHistoryAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史计划: the past plans of one recommendation category of the chat room (extra "typeId", int),
 * newest first, each with its result ("中" / "错" / "等待开奖").
 */
public class RecommendHistoryActivity extends BaseActivity<RecommendHistoryPresenter> implements RecommendHistoryContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Sent as "pageSize" with every request; the more-pages check compares shown rows with the
     * total, so it does not use this value.
     */
    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout mRefreshLayout;
    private RecommendHistoryAdapter mAdapter;
    private TextView mTitleName;
    private int mTypeId;
    /**
     * Next page to request. It starts at 1 and is moved forward by getChatRecommendHistory, not by
     * onLoadMore.
     */
    private int mPageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecommendHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recommend_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleName = findViewById(R.id.title_name);
        mTitleName.setText("历史计划");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        // A missing extra gives 0, and 0 is then sent as the typeId.
        mTypeId = getIntent().getIntExtra("typeId", 0);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.rv_recommend_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new RecommendHistoryAdapter();
        // The null_view layout shows whenever the adapter holds no rows, including after a first
        // page that comes back empty.
        mAdapter.setEmptyView(R.layout.null_view, recyclerView);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        request();
    }

    private void request() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("typeId", mTypeId);
        map.put("pageNum", mPageNum);
        map.put("pageSize", PAGE_SIZE);
        mPresenter.getChatRecommendHistory(map);
    }

    @Override
    public void getChatRecommendHistory(RecommendHistoryBean recommendHistoryBean) {
        // The title becomes "<name> · 历史计划" only when the response has a non-empty name; otherwise
        // it keeps the plain title set in initData.
        if (!TextUtils.isEmpty(recommendHistoryBean.getName())) {
            mTitleName.setText(recommendHistoryBean.getName() + " · 历史计划");
        }
        List<String> list = recommendHistoryBean.getList();
        // Page 1, the first load or a refresh, replaces all rows so stale entries go away. Later
        // pages append, and a null list on a later page leaves the rows as they were.
        if (mPageNum == 1) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // More pages exist while the shown rows are fewer than the reported total. With a total of
        // 45: after page 1 there are 20 rows, so mPageNum becomes 2; after page 2 there are 40, so
        // it becomes 3; after page 3 there are 45, so load-more is turned off and mPageNum stays
        // 3.
        boolean more = mAdapter.getData().size() < recommendHistoryBean.getTotal();
        mRefreshLayout.setEnableLoadMore(more);
        if (more) {
            mPageNum++;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reset must come before request so that the response takes the replace branch.
        mPageNum = 1;
        request();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No increment here, because getChatRecommendHistory already moved mPageNum to the next
        // page.
        request();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Only the gesture in progress is finished. A request started by initData runs with no
        // gesture, so it leaves the layout alone.
        if (mRefreshLayout != null) {
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh();
            } else if (mRefreshLayout.getState() == RefreshState.Loading) {
                mRefreshLayout.finishLoadMore();
            }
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
}
