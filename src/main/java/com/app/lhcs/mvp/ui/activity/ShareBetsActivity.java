/*
 * Lists the user's bet slips page by page in a SmartRefreshLayout and shares a chosen slip into a
 * chat room. mPageNum holds the next page to request; request sends it with the token and
 * PAGE_SIZE to getShareOrderList. getShareOrderListSuccess replaces the list on page 1 and appends
 * on later pages, advancing the page only after a full page. A share tap sends the room id and
 * order id to getGmaeShareOrder, and success returns RESULT_OK and finishes. hideLoading ends
 * whichever refresh or load-more animation is running.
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
import com.app.lhcs.di.component.DaggerShareBetsComponent;
import com.app.lhcs.mvp.contract.ShareBetsContract;
import com.app.lhcs.mvp.model.bean.MyShareBetsBean;
import com.app.lhcs.mvp.presenter.ShareBetsPresenter;
import com.app.lhcs.mvp.ui.adapter.ShareBetsAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注单分享: the user's bet slips, newest first; "分享" posts one into the chat room of the extra
 * "chatRoomId" (text) as a slip the others can follow, and answers RESULT_OK so the room reloads.
 */
public class ShareBetsActivity extends BaseActivity<ShareBetsPresenter> implements ShareBetsContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * A reply with fewer items than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout mRefreshLayout;
    private ShareBetsAdapter mAdapter;
    private String mChatRoomId;
    /**
     * The next page to request. It starts at 1 and goes up only after a full page arrives.
     */
    private int mPageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShareBetsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_bets;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("注单分享");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        mChatRoomId = getIntent().getStringExtra("chatRoomId");
        mRefreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.rv_share_bets);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new ShareBetsAdapter(new ArrayList<>());
        // The null_view layout shows while the adapter has no items.
        mAdapter.setEmptyView(R.layout.null_view, recyclerView);
        recyclerView.setAdapter(mAdapter);
        // Only taps on the share button inside a row are handled.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_bet_share) {
                share(mAdapter.getData().get(position));
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // The first load asks for page 1 without a pull-down animation.
        request();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the next success replace the list instead of appending.
        mPageNum = 1;
        request();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for mPageNum, which the last full page already advanced.
        request();
    }

    private void request() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", mPageNum);
        map.put("pageSize", PAGE_SIZE);
        mPresenter.getShareOrderList(map);
    }

    private void share(MyShareBetsBean bean) {
        // Without a room id, no request is sent.
        if (TextUtils.isEmpty(mChatRoomId)) {
            showMessage("聊天室不存在");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("chatRoomId", mChatRoomId);
        map.put("orderId", bean.getOrderId());
        mPresenter.getGmaeShareOrder(map);
    }

    @Override
    public void getShareOrderListSuccess(List<MyShareBetsBean> shareOrderBeans) {
        // Example: 10 items on page 1 replace the list, load-more turns on and the page becomes 2.
        // A later reply of 4 items is appended, load-more turns off and the page stays at 2.
        if (mPageNum == 1) {
            mAdapter.setNewData(shareOrderBeans);
        } else {
            mAdapter.addData(shareOrderBeans);
        }
        if (shareOrderBeans.size() < PAGE_SIZE) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
            mPageNum++;
        }
    }

    @Override
    public void getGmaeShareOrderSuccess() {
        showMessage("分享成功");
        // Tells the caller a slip was shared.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        if (mRefreshLayout != null) {
            // Only the animation that is running is finished; in any other state nothing happens.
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
