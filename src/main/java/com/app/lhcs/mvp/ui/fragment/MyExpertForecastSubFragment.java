/*
 * Shows the user's expert-activity records for one lottery type, one page at a time. The type
 * comes from the "lotteryType" argument and defaults to 1. initData wires the adapter and the
 * SmartRefreshLayout, then asks the presenter for page 1. The presenter answers through
 * getexpertMyRecordSuccess, which replaces the list on page 1 and appends on later pages, and
 * hideLoading closes whichever spinner is running. Refresh resets pageNum to 1 and load-more
 * reuses it, so pageNum is the state these paths share; a tapped row opens
 * ExpertGuessDetailActivity.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerMyExpertForecastSubComponent;
import com.app.lhcs.mvp.contract.MyExpertForecastSubContract;
import com.app.lhcs.mvp.model.bean.ExpertListBean;
import com.app.lhcs.mvp.presenter.MyExpertForecastSubPresenter;
import com.app.lhcs.mvp.ui.activity.ExpertGuessDetailActivity;
import com.app.lhcs.mvp.ui.adapter.ExpertListAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.ToastUtils;

/**
 * The expert activities the user took part in, of one lottery type (MyExpertForecastActivity's
 * pages), with the user's picks. A row opens the activity as ExpertHongkongFragment's rows do.
 */
public class MyExpertForecastSubFragment extends BaseFragment<MyExpertForecastSubPresenter> implements MyExpertForecastSubContract.View, OnRefreshListener, OnLoadMoreListener {

    SmartRefreshLayout refresh;
    RecyclerView rv_content;

    /**
     * Created in initData; the row click handler reads its current data by position, so the index
     * always matches the row shown.
     */
    ExpertListAdapter expertListAdapter;
    /** Next page to request, moved on only by a page that brings rows. */
    int pageNum = 1;
    /**
     * Sent unchanged with every request.
     */
    int pageSize = 20;
    /**
     * Read in initData, sent with each request and passed on to the detail screen.
     */
    private int lotteryType;

    /**
     * The type is kept in the fragment's arguments, which the framework restores when it recreates
     * the fragment.
     */
    public static MyExpertForecastSubFragment newInstance(int lotteryType) {
        MyExpertForecastSubFragment fragment = new MyExpertForecastSubFragment();
        Bundle args = new Bundle();
        args.putInt("lotteryType", lotteryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter, which initData and getData call
        // without a null check.
        DaggerMyExpertForecastSubComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // refresh and rv_content are looked up here and used unchecked in initData.
        View view = inflater.inflate(R.layout.fragment_my_expert_forecast_sub, container, false);
        refresh = view.findViewById(R.id.refresh);
        rv_content = view.findViewById(R.id.rv_content);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing arguments bundle or a missing key both give type 1.
        lotteryType = getArguments() == null ? 1 : getArguments().getInt("lotteryType", 1);
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        expertListAdapter = new ExpertListAdapter();
        rv_content.setAdapter(expertListAdapter);
        expertListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExpertListBean.ListBean listBean = expertListAdapter.getData().get(position);
            Intent intent = new Intent(getActivity(), ExpertGuessDetailActivity.class);
            // "texiao" is true only for rows of type 1; a row of type 2 sends false.
            intent.putExtra("texiao", listBean.getType() == 1);
            intent.putExtra("id", listBean.getId());
            intent.putExtra("status", listBean.getStatus());
            intent.putExtra("lotteryType", lotteryType);
            startActivity(intent);
        });
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        // The first load uses pageNum 1, so its answer takes the replace branch.
        getData();
    }

    /**
     * Initial load, refresh and load-more all go through here with the current pageNum.
     */
    private void getData() {
        mPresenter.getexpertMyRecord(pageNum, pageSize, lotteryType);
    }

    @Override
    public void getexpertMyRecordSuccess(ExpertListBean bean) {
        // The empty view is set on each answer, so the search_empty image shows whenever the list
        // holds no rows, including after an empty first page.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) rv_content.getParent(), false);
        ImageView iv_icon = empty.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(R.drawable.search_empty);
        expertListAdapter.setEmptyView(empty);
        // A null bean or list leaves the rows and pageNum unchanged.
        if (bean == null || bean.getList() == null) {
            return;
        }
        // Example: page 1 brings 20 rows, which replace the list, and pageNum becomes 2. A
        // load-more bringing 5 rows appends them and pageNum becomes 3. An empty page then shows
        // the toast and leaves pageNum at 3, so the next pull asks for page 3 again.
        if (pageNum == 1) {
            expertListAdapter.setNewData(bean.getList());
            // An empty first page keeps pageNum at 1, so a later load-more asks for page 1 again
            // and replaces rather than appends.
            if (bean.getList().size() > 0) {
                pageNum++;
            }
        } else if (bean.getList().size() > 0) {
            expertListAdapter.addData(bean.getList());
            pageNum++;
        } else {
            ToastUtils.showMessage(getActivity(), "没有更多了");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reset must come before the fetch so that the answer replaces the list instead of
        // appending to it.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No reset here; the request uses the page that the last non-empty answer moved pageNum
        // to.
        getData();
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        // The loading dialog is closed first because it does not depend on the views.
        DialogUtils.cancelDialogForLoading();
        if (refresh == null) {
            return;
        }
        // Only the spinner that is active is finished; during a load-more the state is Loading, so
        // finishLoadMore runs.
        if (refresh.getState() == RefreshState.Refreshing) {
            refresh.finishRefresh();
        } else if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws a NullPointerException for a null message before anything is shown.
        Preconditions.checkNotNull(message);
        ToolsUtils.showerro(message, getActivity());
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
