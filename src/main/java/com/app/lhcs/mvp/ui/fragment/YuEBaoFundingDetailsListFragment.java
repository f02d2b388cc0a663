/*
 * Shows one list of savings details inside a Jess-Arms MVP fragment. The Dagger component injects
 * the presenter, initData wires the RecyclerView and refresh layout, and every load goes through
 * load, which passes the type, the host's date and whether to append. Results return through
 * getDepositAccountDetailSuccess, which replaces the rows on a refresh and appends them on a
 * load-more, and hideLoading ends whichever gesture is running. The status flag ties loads to the
 * view's lifetime: it is set at the end of initData, cleared in onDestroyView and checked on each
 * resume.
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
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.di.component.DaggerYuEBaoFundingDetailsListComponent;
import com.app.lhcs.mvp.contract.YuEBaoFundingDetailsListContract;
import com.app.lhcs.mvp.model.bean.DepositDetailBean;
import com.app.lhcs.mvp.presenter.YuEBaoFundingDetailsListPresenter;
import com.app.lhcs.mvp.ui.activity.YuEBaoFundingDetailsActivity;
import com.app.lhcs.mvp.ui.adapter.YuEBaoFundingDetailsAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

/**
 * One tab of the savings details: type 34 all, 35 out, 36 in, 37 earnings (set by the host before
 * it is shown). Each resume reloads page 1 for the day the host's calendar picked (every day until
 * one is picked); pull up loads the next 20.
 */
public class YuEBaoFundingDetailsListFragment extends BaseFragment<YuEBaoFundingDetailsListPresenter> implements YuEBaoFundingDetailsListContract.View {

    /**
     * True while the list view exists: the host refreshes only such tabs when the date changes.
     */
    public boolean status;
    /**
     * Used when setType is never called; initData replaces it with the value in the arguments when
     * there is one.
     */
    private int type = 34;
    private SmartRefreshLayout refreshLayout;
    private YuEBaoFundingDetailsAdapter detailsAdapter;

    public static YuEBaoFundingDetailsListFragment newInstance() {
        return new YuEBaoFundingDetailsListFragment();
    }

    /**
     * Stores the value both in the field and in the arguments. The field serves the current
     * instance, and the arguments carry the type over to a recreated fragment, whose initData
     * reads it back.
     */
    public void setType(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which load uses; without it every load would fail.
        DaggerYuEBaoFundingDetailsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yuebao_funding_details_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The arguments take precedence, which keeps a recreated tab on its own type.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        View root = getView();
        refreshLayout = root.findViewById(R.id.refreshLayout);
        RecyclerView recycler = root.findViewById(R.id.recycler);
        detailsAdapter = new YuEBaoFundingDetailsAdapter();
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        detailsAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(detailsAdapter);
        // A pull-down asks for a fresh first page and a pull-up for the next one; the presenter
        // keeps track of the page.
        refreshLayout.setOnRefreshListener(layout -> load(false));
        refreshLayout.setOnLoadMoreListener(layout -> load(true));
        // Set last, so that onResume loads only once the adapter and listeners are in place.
        status = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after the user returns from another
        // screen or the host changes the date.
        if (status) {
            load(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        status = false;
    }

    /** The day picked in the host's calendar, or null for every day. */
    private String date() {
        // A host of another class gets null, which means every day.
        if (getActivity() instanceof YuEBaoFundingDetailsActivity) {
            return ((YuEBaoFundingDetailsActivity) getActivity()).getTimeStr2();
        }
        return null;
    }

    private void load(boolean isLoadMore) {
        mPresenter.getDepositAccountDetail(type, date(), isLoadMore);
    }

    @Override
    public void getDepositAccountDetailSuccess(List<DepositDetailBean> list, boolean isLoadMore) {
        // A null list leaves the rows as they are.
        if (list == null) {
            return;
        }
        if (!isLoadMore) {
            detailsAdapter.setNewData(list);
        } else if (list.isEmpty()) {
            // An empty next page keeps the current rows and only tells the user.
            showMessage("没有更多了");
        } else {
            detailsAdapter.addData(list);
        }
    }

    /**
     * Left empty: the refresh layout's header and footer are the only progress shown, so a load
     * started from onResume shows none.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        if (refreshLayout == null) {
            return;
        }
        // Only one of the two gestures can be running, so the state decides whether the header or
        // the footer is finished.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(getActivity(), message);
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
