/*
 * Pages through the red envelopes the user grabbed. getData builds the request map from the stored
 * token, mPageSize, mPageNum and the record type, and the presenter answers through
 * getDataSuccess. Each answer rewrites the count and total labels, replaces the list on page 1 or
 * appends on later pages, advances mPageNum, and keeps the bean. onLoadMore compares the rows held
 * against that bean's total count before fetching. The adapter, empty view and listeners are all
 * set up in initView, so initData only starts the first fetch.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerReceiveRedEnvelopeComponent;
import com.app.lhcs.mvp.contract.ReceiveRedEnvelopeContract;
import com.app.lhcs.mvp.model.bean.SendRecordBean;
import com.app.lhcs.mvp.presenter.ReceiveRedEnvelopePresenter;
import com.app.lhcs.mvp.ui.adapter.ReceiveRedEnvelopeAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 收到的红包: the red envelopes the user grabbed, with the count and the total at the top; the
 * second page of RedEnvelopeRecordActivity. It pages like SendRecordFragment, asking the same
 * record list for type "19" (grabbed) where that one asks "18" (sent).
 */
public class ReceiveRedEnvelopeFragment extends BaseFragment<ReceiveRedEnvelopePresenter> implements ReceiveRedEnvelopeContract.View, OnRefreshListener, OnLoadMoreListener {

    private TextView mTvCount;
    private TextView mTvMoney;
    private SmartRefreshLayout mRefreshLayout;
    private ReceiveRedEnvelopeAdapter mAdapter;
    /**
     * Next page to request; reset to 1 by refresh and advanced after every successful answer.
     */
    private int mPageNum = 1;
    /**
     * Rows per request, fixed at 10.
     */
    private final int mPageSize = 10;
    /**
     * Latest answer; it is null until the first success, and onLoadMore treats null as nothing
     * more to load.
     */
    private SendRecordBean mBean;

    public static ReceiveRedEnvelopeFragment newInstance() {
        return new ReceiveRedEnvelopeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerReceiveRedEnvelopeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive_red_envelope, container, false);
        mTvCount = view.findViewById(R.id.tv_receive_count);
        mTvMoney = view.findViewById(R.id.tv_receive_money);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.color_recycler);
        // The list is fully wired while the view is built, so it is ready before initData's fetch
        // returns.
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new ReceiveRedEnvelopeAdapter(R.layout.item_receive_red_envelope);
        // null_view is shown in place of the list whenever the adapter holds no rows.
        mAdapter.setEmptyView(R.layout.null_view, recyclerView);
        recyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The token is read from SPUtils under "token" on each request, so the current stored
        // value is always sent.
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageSize", mPageSize);
        map.put("pageNum", mPageNum);
        map.put("type", "19");
        mPresenter.getReceiveRecordData(map);
    }

    @Override
    public void getDataSuccess(SendRecordBean bean) {
        mBean = bean;
        // The count and total labels are overwritten with each page's values, not summed across
        // pages.
        mTvCount.setText(String.valueOf(bean.getTotalCount()));
        mTvMoney.setText(bean.getTotalAmount());
        // Page 1 replaces the rows; later pages append only when their list is not null.
        if (mPageNum == 1) {
            mAdapter.setNewData(bean.getList());
        } else if (bean.getList() != null) {
            mAdapter.addData(bean.getList());
        }
        // Advances even after an empty page; for example, two pages of 10 rows leave mPageNum at
        // 3.
        mPageNum++;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with a total of 25 and 20 rows shown, page 3 is fetched; once 25 rows are
        // shown, 25 >= 25 stops it. No request is sent in that case, so the spinner has to be
        // finished here.
        if (mBean == null || mAdapter.getData().size() >= mBean.getTotalCount()) {
            refreshLayout.finishLoadMore();
            showMessage("没有更多数据了");
        } else {
            getData();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // mRefreshLayout is null until initView, so nothing is finished before then.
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
    }
}
