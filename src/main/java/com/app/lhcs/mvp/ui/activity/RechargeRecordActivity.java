/*
 * Lists the user's recharge or withdrawal orders, the two kinds told apart by recordType.
 * getRecordList(recordType, isRefresh) loads pages, and the presenter answers through one of two
 * success callbacks; both call showRecords, so pull-to-refresh replaces the list and load-more
 * appends to it. Tapping a row requests that order's detail by order number and shows it in a
 * dialog. showLoading and hideLoading read the refresh layout's state. Gesture loads keep the
 * layout's own indicators; the first load and detail requests use the loading dialog.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerRechargeRecordComponent;
import com.app.lhcs.mvp.contract.RechargeRecordContract;
import com.app.lhcs.mvp.model.bean.RechargeWithdrawRecordBean;
import com.app.lhcs.mvp.model.bean.RecordDetailBean;
import com.app.lhcs.mvp.presenter.RechargeRecordPresenter;
import com.app.lhcs.mvp.ui.adapter.RechargeWithdrawAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 充值记录 (the "recordType" extra 1) or 提现记录 (2): the user's orders, newest first, pulled to
 * refresh and loaded 20 at a time; a tap shows the order's detail.
 */
public class RechargeRecordActivity extends BaseActivity<RechargeRecordPresenter> implements RechargeRecordContract.View {

    /**
     * 1 for recharge, any other value for withdrawal, both in the title and in the requests.
     */
    private int recordType;
    private SmartRefreshLayout refreshLayout;
    private RechargeWithdrawAdapter recordAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 1, the recharge records.
        recordType = getIntent().getIntExtra("recordType", 1);
        ((TextView) findViewById(R.id.title_name)).setText(recordType == 1 ? "充值记录" : "提现记录");
        findViewById(R.id.title_right_text).setVisibility(View.GONE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);
        // The adapter also receives the type to bind its rows.
        recordAdapter = new RechargeWithdrawAdapter(recordType);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        recordAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener((adapter, view, position) ->
                mPresenter.getRecordDetail(recordAdapter.getData().get(position).getOrderNo()));
        // true replaces the data and false appends a page; the presenter carries the flag back to
        // showRecords.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.getRecordList(recordType, true));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.getRecordList(recordType, false));
        // The first load counts as a refresh but runs while the layout is idle, so the loading
        // dialog is shown for it.
        mPresenter.getRecordList(recordType, true);
    }

    private void showRecords(RechargeWithdrawRecordBean bean, boolean isRefresh) {
        // A null bean or list changes nothing, not even the "no more" message on load-more.
        if (bean == null || bean.getList() == null) {
            return;
        }
        // A refresh replaces the rows even with an empty list, which brings up the empty view.
        if (isRefresh) {
            recordAdapter.setNewData(bean.getList());
        } else if (bean.getList().isEmpty()) {
            showMessage("没有更多了");
        } else {
            recordAdapter.addData(bean.getList());
        }
    }

    @Override
    public void getMyAccountChargeRecordSuccess(RechargeWithdrawRecordBean bean, boolean isRefresh) {
        showRecords(bean, isRefresh);
    }

    @Override
    public void getMyAccountChargeWithdrawSuccess(RechargeWithdrawRecordBean bean, boolean isRefresh) {
        showRecords(bean, isRefresh);
    }

    @Override
    public void getRecordDetailSuccess(RecordDetailBean bean) {
        if (bean == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("订单号：").append(bean.getOrderNo());
        sb.append("\n类型：").append(bean.getTradeTypeName());
        sb.append("\n金额：").append(bean.getAmount());
        // Optional lines are added only when their values are non-empty: an empty fee leaves out
        // the 手续费 line.
        if (!TextUtils.isEmpty(bean.getFeeAmount())) {
            sb.append("\n手续费：").append(bean.getFeeAmount());
        }
        if (!TextUtils.isEmpty(bean.getActualAmount())) {
            sb.append("\n实际到账：").append(bean.getActualAmount());
        }
        sb.append("\n渠道：").append(bean.getChannel());
        if (!TextUtils.isEmpty(bean.getAccount())) {
            sb.append("\n账户：").append(bean.getAccount());
        }
        sb.append("\n时间：").append(bean.getCreateTime());
        sb.append("\n状态：").append(bean.getStatusName());
        if (!TextUtils.isEmpty(bean.getRemark())) {
            sb.append("\n备注：").append(bean.getRemark());
        }
        // The dialog title follows recordType, the same as the screen title.
        new AlertDialog.Builder(this)
                .setTitle(recordType == 1 ? "充值详情" : "提现详情")
                .setMessage(sb.toString())
                .setPositiveButton("确定", null)
                .show();
    }

    @Override
    public void showLoading() {
        // The dialog is skipped during a pull refresh or a load-more, whose own indicators already
        // show progress.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is active and falls back to the dialog otherwise. This relies
        // on the layout's state being the same as when showLoading ran.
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
        // Messages, including "no more", go to a toast.
        Utils.myShowToast(this, message);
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
