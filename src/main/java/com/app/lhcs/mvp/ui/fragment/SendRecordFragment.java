/*
 * Shows a paged list of send records with pull-to-refresh and load-more, plus a total count and
 * total amount above the list. initData wires the refresh layout and adapter, then getData asks
 * the presenter for page pageNum of size pageSize, sending the stored token and type "18". The
 * presenter answers through getDataSuccess, which replaces the list on page 1, appends on later
 * pages and then advances pageNum. hideLoading ends whichever refresh or load-more gesture is
 * running. onRefresh resets pageNum to 1 before requesting, and onLoadMore compares the adapter's
 * item count with the last reported total to decide whether another page is needed.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerSendRecordComponent;
import com.app.lhcs.mvp.contract.SendRecordContract;
import com.app.lhcs.mvp.model.bean.SendRecordBean;
import com.app.lhcs.mvp.presenter.SendRecordPresenter;
import com.app.lhcs.mvp.ui.adapter.SendRecordAdapter;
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

import butterknife.BindView;

/**
 * <p>描述：发送记录</p>
 */
public class SendRecordFragment extends BaseFragment<SendRecordPresenter> implements SendRecordContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.color_recycler)
    RecyclerView colorRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.count)
    TextView count;
    /**
     * Created in initRecycler; getDataSuccess fills it, and onLoadMore reads its item count to
     * decide whether more pages exist.
     */
    private SendRecordAdapter sendRecordAdapter;
    /**
     * Page to request next: it starts at 1, onRefresh resets it to 1, and each successful response
     * increments it, so after page 1 arrives it holds 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Last response received; it stays null until the first success, and onLoadMore uses that to
     * refuse paging while the total is still unknown.
     */
    private SendRecordBean bean;

    public static SendRecordFragment newInstance() {
        SendRecordFragment fragment = new SendRecordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide component with this fragment as its
        // view, then injects it, which supplies the mPresenter used by getData.
        DaggerSendRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Listeners and the adapter are set up before the first request, so the adapter exists by
        // the time getDataSuccess fills it.
        initRecycler();
        getData();
    }

    private void getData() {
        // pageNum is read when this map is built, so callers set it first: onRefresh resets it to
        // 1, and onLoadMore relies on the increment done by the previous success.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", SPUtils.getInstance().getString("token"));
        hashMap.put("pageSize", pageSize);
        hashMap.put("pageNum", pageNum);
        hashMap.put("type", "18");
        mPresenter.getSendRecordData(hashMap);
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        colorRecycler.setHasFixedSize(true);
        sendRecordAdapter = new SendRecordAdapter(R.layout.item_send_record);
        // The empty-state layout appears whenever the adapter holds no items, for example when
        // page 1 comes back with an empty list.
        sendRecordAdapter.setEmptyView(R.layout.null_view, colorRecycler);
        colorRecycler.setAdapter(sendRecordAdapter);
    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing) {
            if (refreshLayout.getState() != RefreshState.Loading) {
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void hideLoading() {
        // unbind in the view binding sets refreshLayout to null, so this check keeps a late
        // hideLoading from touching a released view.
        if (refreshLayout != null && refreshLayout.getState() != null) {
            // Only the running gesture is finished: Refreshing gets finishRefresh, Loading gets
            // finishLoadMore, and any other state gets neither call.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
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

    @Override
    public void getDataSuccess(SendRecordBean bean) {
        this.bean = bean;
        // The totals come from each response, so every page, not just the first, overwrites them;
        // string concatenation turns a total of 25 into "25".
        count.setText(bean.getTotalCount() + "");
        money.setText(bean.getTotalAmount() + "");
        // pageNum still holds the page just requested, because the increment comes after this
        // branch: page 1 replaces the list and pages 2 and up append to it.
        if (pageNum == 1) {
            sendRecordAdapter.setNewData(bean.getList());
        } else {
            sendRecordAdapter.addData(bean.getList());
        }
        pageNum++;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the coming response replace the list instead of appending to it.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no response yet there is no total to compare against, so the spinner is stopped and
        // no request is made.
        if (bean == null) {
            refreshLayout.finishLoadMore();
            return;
        }
        // With a total of 25 and pages of 10, after two pages the adapter holds 20 < 25, so page 3
        // is requested; once it holds 25, the next load-more stops with the no-more-data message.
        if (sendRecordAdapter.getData().size() >= bean.getTotalCount()) {
            refreshLayout.finishLoadMore();
            showMessage("没有更多数据了");
        } else {
            getData();
        }
    }
}
