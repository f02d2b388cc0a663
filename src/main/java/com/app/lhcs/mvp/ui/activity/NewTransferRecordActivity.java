/*
 * Shows the transfer records in a pull-to-refresh list. initData sets up the adapter and asks the
 * presenter for the first load with isLoadMore false. Pull-to-refresh repeats that request, and
 * load-more passes true. The presenter returns records through getAmountTransferRecord, which
 * replaces or appends the list. showLoading and hideLoading check the refresh layout's state so
 * that only one loading indicator is shown: the layout's own animation during refresh or
 * load-more, the dialog otherwise.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerNewTransferRecordComponent;
import com.app.lhcs.mvp.contract.NewTransferRecordContract;
import com.app.lhcs.mvp.model.bean.TransferRecordBean;
import com.app.lhcs.mvp.presenter.NewTransferRecordPresenter;
import com.app.lhcs.mvp.ui.adapter.TransferRecordAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class NewTransferRecordActivity extends BaseActivity<NewTransferRecordPresenter> implements NewTransferRecordContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_img2)
    ImageView titleRightImg2;
    @BindView(R.id.rlTitleLayout)
    RelativeLayout rlTitleLayout;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecycler and null until initData has run.
     */
    private TransferRecordAdapter transferRecordAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewTransferRecordComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_transfer_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("转换记录");
        initRecycler();
        // The first load is not a load-more, so its results replace the adapter's (empty) data.
        mPresenter.bgAmountTransferRecord(false);
    }

    @Override
    public void showLoading() {
        // While the refresh layout is already animating a refresh or load-more, the dialog is
        // skipped so two indicators never show at once.
        if (refreshLayout.getState() != RefreshState.Refreshing&&refreshLayout.getState() != RefreshState.Loading){
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {

        // Ends whichever indicator showLoading relied on, judged by the current state: during a
        // pull the state is Refreshing, so finishRefresh runs; on the first load it is neither, so
        // the dialog is cancelled.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    private void initRecycler() {
        transferRecordAdapter = new TransferRecordAdapter();
        // The recycler's parent supplies layout params, and false keeps the view unattached; the
        // adapter shows it while it has no items.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, ((ViewGroup) recycler.getParent()), false);
        transferRecordAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(transferRecordAdapter);

        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh asks again for the first load, so the list is replaced rather than
                // extended.
                mPresenter.bgAmountTransferRecord(false);
            }
        };
        OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes true, so the records that come back are appended after the
                // current ones.
                mPresenter.bgAmountTransferRecord(true);
            }
        };

        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here rather than showing an empty snackbar.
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void getAmountTransferRecord(List<TransferRecordBean> list, boolean isLoadMore) {
        // A null list is ignored, leaving the current records and the empty view as they were.
        if (list!=null){
                if (isLoadMore){
                    transferRecordAdapter.addData(list);
                }else {
                    // A fresh load replaces all items; a load-more appends them.
                    transferRecordAdapter.setNewData(list);
                }
        }
    }
}
