/*
 * Lists the current user's own participation records for one activity in a paged list with
 * pull-to-refresh. The filters come from the launching Intent. initData prepares the list and the
 * refresh layout, then asks the presenter for page pageNum. Replies land in
 * getexpertBettingRecordSuccess, which either resets or extends the adapter and moves pageNum
 * forward. Refresh resets the cursor, and load-more reuses it. hideLoading ends the dialog
 * together with the active pull gesture.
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
import com.app.lhcs.di.component.DaggerGuessDetailMyAttendComponent;
import com.app.lhcs.mvp.contract.GuessDetailMyAttendContract;
import com.app.lhcs.mvp.model.bean.ExpertbettingRecordBean;
import com.app.lhcs.mvp.presenter.GuessDetailMyAttendPresenter;
import com.app.lhcs.mvp.ui.adapter.GuessRecordAdapter;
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

public class GuessDetailMyAttendActivity extends BaseActivity<GuessDetailMyAttendPresenter> implements GuessDetailMyAttendContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.status_bar_view)
    View status_bar_view;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_bar_left)
    TextView tv_bar_left;
    @BindView(R.id.iv_right_img)
    ImageView iv_right_img;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.tv_commen_title)
    TextView tv_commen_title;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_type)
    TextView tv_type;

    /**
     * Built in initRecyclerView; later replies replace or extend its data.
     */
    GuessRecordAdapter guessRecordAdapter;

    /**
     * Page cursor, starting at 1. It grows by one only when a reply holds rows, so a page that
     * returns nothing or fails is requested again next time; a refresh puts it back to 1.
     */
    int pageNum = 1;
    /**
     * Fixed request size. The last page is recognised only by an empty reply, not by comparing the
     * row count to this value.
     */
    int pageSize = 20;

    private int lotteryType;
    private long activityId;
    private int type;
    /**
     * Picks the label tv_type shows; read from the Intent in initData.
     */
    boolean texiao;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guess_detail_my_attend;
    }

    /**
     * Injection assigns mPresenter. Every request goes through mPresenter, so this must complete
     * before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGuessDetailMyAttendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Turns the status bar transparent and lets status_bar_view fill the area beneath it.
        ImmersionBar.with(this)
                .statusBarView(status_bar_view)
                .transparentStatusBar()
                .init();
        tv_commen_title.setText("我的参与记录");
        ll_right.setVisibility(View.GONE);
        // If the Intent lacks a value, the defaults are lotteryType 1, activityId 0, type 1 and
        // texiao false. All four are kept for the screen's lifetime and sent with each request.
        lotteryType = getIntent().getIntExtra("lotteryType", 1);
        activityId = getIntent().getLongExtra("activityId", 0);
        type = getIntent().getIntExtra("type", 1);
        texiao = getIntent().getBooleanExtra("texiao",false);
        if (texiao){
            tv_type.setText("特肖竞选");
        }else{
            tv_type.setText("特码竞选");
        }
        // The list and the listeners are ready before the first request is sent.
        initRecyclerView();
        initRefreshLayout();
        getData();
    }

    private void initRefreshLayout() {
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        // Load-more fires only on an explicit pull-up at the bottom, not automatically on reaching
        // the end.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_content.setLayoutManager(linearLayoutManager);
        guessRecordAdapter = new GuessRecordAdapter(1);
        rv_content.setAdapter(guessRecordAdapter);
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
        try {
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh();
            } else if (refresh.getState() == RefreshState.Loading) {
                refresh.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToolsUtils.showerro(message,this);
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
    public void getexpertBettingRecordSuccess(ExpertbettingRecordBean expertbettingRecordBean) {
        // Inflated fresh on every reply, with the list's parent used only for layout params. The
        // adapter displays it while it holds no rows.
        View emptyView = this.getLayoutInflater().inflate(R.layout.empty_weihuzhong_gallery_search, (ViewGroup) rv_content.getParent(), false);
        guessRecordAdapter.setEmptyView(emptyView);
        if (expertbettingRecordBean != null && expertbettingRecordBean.getList() != null) {
            // Page 1 means a first load or a refresh, so its rows overwrite the list instead of
            // adding to it.
            if (pageNum == 1) {
                guessRecordAdapter.setNewData(expertbettingRecordBean.getList());
                if (expertbettingRecordBean.getList().size() > 0) {
                    pageNum++;
                }
            } else {
                if (expertbettingRecordBean.getList().size() > 0) {
                    guessRecordAdapter.addData(expertbettingRecordBean.getList());
                    pageNum++;
                } else {
                    ToastUtils.showMessage(this, "没有更多了");
                }
            }
        }
    }

    /**
     * Passes the cursor and the stored Intent values; the result comes back through
     * getexpertBettingRecordSuccess.
     */
    private void getData() {
        mPresenter.getexpertMyBettingRecord(pageNum, pageSize, lotteryType, activityId, type);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        getData();
    }

    @OnClick({R.id.iv_back, R.id.tv_bar_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_bar_left:
                finish();
                break;
        }
    }
}
