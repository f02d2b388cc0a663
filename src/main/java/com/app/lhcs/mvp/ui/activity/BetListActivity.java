/*
 * Shows one lottery type's betting records as a paged list, with pull-to-refresh and a manual
 * load-more. initData reads the intent extras, sets up the list and the refresh layout, then asks
 * the presenter for the first page. Each response comes back through getBettingRecordSuccess,
 * which replaces or appends adapter rows depending on pageNum. pageNum is the shared page cursor:
 * onRefresh resets it to 1, and it moves forward only when a page comes back with rows.
 * hideLoading closes the dialog and ends whichever refresh or load-more animation is running.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerBetListComponent;
import com.app.lhcs.mvp.contract.BetListContract;
import com.app.lhcs.mvp.model.bean.BetRecordBean;
import com.app.lhcs.mvp.presenter.BetListPresenter;
import com.app.lhcs.mvp.ui.adapter.BetListAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.ToastUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class BetListActivity extends BaseActivity<BetListPresenter> implements BetListContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.status_bar_view)
    View status_bar_view;
    @BindView(R.id.tv_bar_left)
    TextView tv_bar_left;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.iv_right_img)
    ImageView iv_right_img;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.tv_commen_title)
    TextView tv_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    /**
     * Sent with every page request; it is 1 when the launching intent has no "lotteryType" extra.
     */
    private int lotteryType;
    private int type;
    BetListAdapter betListAdapter;
    /**
     * Next page to request, counted from 1. It advances only after a page returns at least one
     * row, so an empty page is requested again on the next load-more.
     */
    int pageNum = 1;
    /**
     * Rows asked for per page, passed unchanged to the presenter.
     */
    int pageSize = 20;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBetListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bet_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarView(status_bar_view)
                .transparentStatusBar()
                .init();
        tv_name.setText("竞猜记录");
        tv_right_text.setText("客服");
        iv_right_img.setImageResource(R.drawable.service);
        lotteryType = getIntent().getIntExtra("lotteryType", 1);
        type = getIntent().getIntExtra("type", 0);
        // The adapter and refresh layout are set up before the first request, because the response
        // writes into betListAdapter.
        initRecyclerView();
        initRefreshLayout();
        getData();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_content.setLayoutManager(linearLayoutManager);
        betListAdapter = new BetListAdapter();
        rv_content.setAdapter(betListAdapter);
        rv_content.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.dividerColor))
                .sizeResId(R.dimen.divider)
                .build());
    }

    private void initRefreshLayout() {
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        // With auto load-more off, the next page is fetched only when the user pulls up past the
        // end, which calls onLoadMore.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
        try {
            // Only the animation that matches the current state is finished. For the first request
            // from initData neither state is active, so only the loading dialog closes.
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh();
            } else if (refresh.getState() == RefreshState.Loading) {
                refresh.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getData() {
        // The presenter takes the page size before the page number.
        mPresenter.getBettingRecord(lotteryType, pageSize, pageNum);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToolsUtils.showerro(message, this);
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

    @Override
    public void getBettingRecordSuccess(BetRecordBean betRecordBean) {
        // The empty view is set again on every response, so the adapter shows it whenever its data
        // is empty.
        View view = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) rv_content.getParent(), false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(R.drawable.search_empty);
        betListAdapter.setEmptyView(view);
        // A null bean or a null list leaves both the adapter rows and pageNum unchanged.
        if (betRecordBean != null && betRecordBean.getList() != null) {
            // Page 1 replaces all rows, so a refresh discards earlier pages. For example, after
            // pages 1 and 2 (40 rows), a refresh sets pageNum to 1, 20 new rows replace the 40,
            // and pageNum becomes 2.
            if (pageNum == 1) {
                betListAdapter.setNewData(betRecordBean.getList());
                if (betRecordBean.getList().size() > 0) {
                    pageNum++;
                }
            } else {
                // Later pages are appended. An empty page shows a toast and leaves pageNum as it
                // is, so the next pull asks for the same page.
                if (betRecordBean.getList().size() > 0) {
                    betListAdapter.addData(betRecordBean.getList());
                    pageNum++;
                } else {
                    ToastUtils.showMessage(this, "没有更多了");
                }
            }

        }
    }

    /**
     * The back arrow and the left bar text both close the screen; ll_right opens CustomWebView
     * through launchActivity.
     */
    @OnClick({R.id.iv_back, R.id.tv_bar_left, R.id.ll_right})
    public void onViewClick(View v){
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_bar_left:
                finish();
                break;
            case R.id.ll_right:
                launchActivity(new Intent(this, CustomWebView.class));
                break;
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset must come before the fetch so that the response takes the setNewData branch.
        pageNum = 1;
        getData();
    }

}
