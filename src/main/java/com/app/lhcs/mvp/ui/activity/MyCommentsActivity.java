/*
 * Lists the current user's comments in a paged, pull-to-refresh list whose content follows the
 * selected tab. The type field is shared state. showType sets it, swaps in a fresh adapter and
 * loads the first page. The refresh and load-more listeners read type when they fire, so they
 * fetch for the tab on screen. The presenter returns pages through success, which appends to or
 * replaces the rows of whichever adapter is current. Loading feedback goes to the refresh layout
 * during a gesture and to a dialog otherwise.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerMyCommentsComponent;
import com.app.lhcs.mvp.contract.CommonCommentsContract;
import com.app.lhcs.mvp.model.bean.CommonCommentsBean;
import com.app.lhcs.mvp.presenter.CommonCommentsPresenter;
import com.app.lhcs.mvp.ui.adapter.CommonCommentsAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * "我的评论": the current user's comments, grouped by the item commented on, one tab per kind. The
 * tab index is the type CommonCommentsAdapter routes clicks by: 0 discovery, 1 to 3 articles
 * (detail types 5, 3, 4), 4 gallery. The layout holds the "network" frame for the no-network
 * notice.
 */
public class MyCommentsActivity extends BaseActivity<CommonCommentsPresenter> implements CommonCommentsContract.View {

    /**
     * Tab order fixes the type each tab passes on: tab 0 gives type 0 and tab 4 gives type 4.
     */
    private static final CharSequence[] TITLES = {"发现", "专栏", "论坛", "资料", "图库"};

    private RecyclerView recycler;
    private SmartRefreshLayout refreshLayout;
    private CommonCommentsAdapter commonCommentsAdapter;
    /**
     * Index of the selected tab; it stays 0 until another tab is chosen.
     */
    private int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCommentsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_comments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("我的评论");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The lambdas read the type field at the moment they fire, not when they are created, so
        // they follow tab switches without being registered again.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.commentList(false, type));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.commentList(true, type));

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Tabs are added before the listener exists; TabLayout auto-selects the first tab added
        // without reporting it, which is why showType(0) is called explicitly at the end.
        for (CharSequence title : TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showType(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab already selected does not reload; only a pull-down does.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        showType(0);
    }

    /**
     * A new adapter per kind, since the adapter's type decides where a row leads.
     */
    private void showType(int type) {
        this.type = type;
        commonCommentsAdapter = new CommonCommentsAdapter(type);
        // The adapter serves as its own item click listener and routes a tapped row by the type it
        // was built with.
        commonCommentsAdapter.setOnItemClickListener(commonCommentsAdapter);
        // Each new adapter is given a freshly inflated empty view rather than the previous
        // adapter's.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        commonCommentsAdapter.setEmptyView(emptyView);
        recycler.setAdapter(commonCommentsAdapter);
        // Starts at the first page for the new type; the previous tab's rows left with the
        // replaced adapter.
        mPresenter.commentList(false, type);
    }

    @Override
    public void success(CommonCommentsBean bean, boolean isLoadMore) {
        // Writes into the adapter that is current when the answer arrives; on load-more a null
        // page changes nothing.
        if (isLoadMore) {
            if (bean.getList() != null) {
                commonCommentsAdapter.addData(bean.getList());
            }
        } else {
            commonCommentsAdapter.setNewData(bean.getList());
        }
    }

    @Override
    public void showLoading() {
        // The initial showType(0) load gets the dialog, while a pull-down or load-more does not,
        // since the refresh layout already shows progress for those.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Stops whichever indicator is active, and dismisses the dialog only when no gesture is
        // running.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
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
