/*
 * Shows a paged, pull-to-refresh list of followed users. It shows the current user's list when the
 * intent has no "userId", and the given user's list otherwise. The same userId, possibly null,
 * goes to the adapter and to every concernList call, so the list's source stays fixed for the life
 * of the screen. Unfollowing takes two steps. A tap records the row in cancelPosition and asks the
 * presenter. concernCancelSuccess later removes that row and resets the marker.
 */
package com.app.lhcs.mvp.ui.activity;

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
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerMyConcernComponent;
import com.app.lhcs.mvp.contract.MyConcernContract;
import com.app.lhcs.mvp.model.bean.MyConcernBean;
import com.app.lhcs.mvp.presenter.MyConcernPresenter;
import com.app.lhcs.mvp.ui.adapter.MyConcernAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * "我的关注": the users the current user follows, each with an unfollow button. Started with a
 * "userId" extra (from a user's home page) it lists that user's follows instead, read-only. A row
 * opens that user's home page.
 */
public class MyConcernActivity extends BaseActivity<MyConcernPresenter> implements MyConcernContract.View {

    /**
     * Null or empty selects the current user's own list; it sets the title, goes to the adapter
     * and decides whether unfollow taps are acted on.
     */
    private String userId;
    private SmartRefreshLayout refreshLayout;
    private MyConcernAdapter myConcernAdapter;
    /**
     * Row whose unfollow is on its way; removed when it succeeds.
     */
    private int cancelPosition = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyConcernComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_concern;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        ((TextView) findViewById(R.id.title_name)).setText(TextUtils.isEmpty(userId) ? "我的关注" : "TA的关注");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);
        myConcernAdapter = new MyConcernAdapter(userId);
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        myConcernAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(myConcernAdapter);
        myConcernAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserHomePageActivity.class);
            // The user id is turned into a String by concatenation before it is put in the extra.
            intent.putExtra("concernedUserId", "" + myConcernAdapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        // The state button ("取消关注") is only shown on the user's own list.
        myConcernAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Checking userId again here keeps another user's list read-only even if the state
            // view receives a tap.
            if (view.getId() == R.id.state && TextUtils.isEmpty(userId)) {
                // Stored before the request so the success callback knows which row to drop; a
                // second tap before the answer overwrites it.
                cancelPosition = position;
                mPresenter.concernCancel(myConcernAdapter.getData().get(position).getUserId());
            }
        });
        refreshLayout.setOnRefreshListener(layout -> mPresenter.concernList(false, userId));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.concernList(true, userId));
        mPresenter.concernList(false, userId);
    }

    @Override
    public void success(MyConcernBean data, boolean isLoadMore) {
        // On load-more a null page leaves the rows as they are; on refresh the page replaces them
        // all.
        if (isLoadMore) {
            if (data.getList() != null) {
                myConcernAdapter.addData(data.getList());
            }
        } else {
            myConcernAdapter.setNewData(data.getList());
        }
    }

    @Override
    public void concernCancelSuccess() {
        ArmsUtils.makeText(this, "已取消关注");
        // The range check covers a list that changed in the meantime, e.g. a refresh that returned
        // fewer rows, so remove never gets an index past the end.
        if (cancelPosition >= 0 && cancelPosition < myConcernAdapter.getData().size()) {
            myConcernAdapter.remove(cancelPosition);
        }
        // Cleared so that a later success with no new tap cannot remove another row.
        cancelPosition = -1;
    }

    @Override
    public void showLoading() {
        // The dialog is skipped while the refresh header or footer already shows progress.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading: it finishes the active gesture, or dismisses the dialog when no
        // gesture is running.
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
