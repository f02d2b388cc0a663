/*
 * Shows a paged, pull-to-refresh list of followers, with MyConcernAdapter's rows and a relabelled
 * state button. It shows the current user's followers when the intent has no "userId", and the
 * given user's followers otherwise. Tapping the button on a fan not yet followed sends
 * commitCocern with the fan's id and row index. commitCocernSuccess receives that row back, marks
 * the fan as followed and redraws only that row. Pages arrive through success, and loading
 * feedback goes to the refresh layout during a gesture and to a dialog otherwise.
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
import com.app.lhcs.di.component.DaggerMyFansComponent;
import com.app.lhcs.mvp.contract.MyFansContract;
import com.app.lhcs.mvp.model.bean.MyConcernBean;
import com.app.lhcs.mvp.presenter.MyFansPresenter;
import com.app.lhcs.mvp.ui.adapter.MyConcernAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * "我的粉丝": the current user's fans; a fan not followed yet can be followed back ("回关").
 * Started with a "userId" extra (from a user's home page) it lists that user's fans, read-only. A
 * row opens that user's home page. The rows are MyConcernAdapter's.
 */
public class MyFansActivity extends BaseActivity<MyFansPresenter> implements MyFansContract.View {

    /**
     * Null or empty selects the current user's own fans; it also decides whether taps on the
     * follow-back button are acted on.
     */
    private String userId;
    private SmartRefreshLayout refreshLayout;
    private MyConcernAdapter fansAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyFansComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_fans;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        ((TextView) findViewById(R.id.title_name)).setText(TextUtils.isEmpty(userId) ? "我的粉丝" : "TA的粉丝");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);
        // An anonymous subclass reuses MyConcernAdapter's row layout and binding and changes only
        // the button text.
        fansAdapter = new MyConcernAdapter(userId) {
            @Override
            protected void convert(BaseViewHolder helper, MyConcernBean.ListBean item) {
                // super runs first so that the text set next replaces whatever the base binding
                // put on the state view.
                super.convert(helper, item);
                // The state button follows a fan back, or shows that the user already does.
                helper.setText(R.id.state, item.getConcern() == 1 ? "已关注" : "回关");
            }
        };
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        fansAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(fansAdapter);
        fansAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserHomePageActivity.class);
            // The user id is turned into a String by concatenation before it is put in the extra.
            intent.putExtra("concernedUserId", "" + fansAdapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        fansAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Another user's fan list stays read-only: button taps do nothing while userId is set.
            if (view.getId() == R.id.state && TextUtils.isEmpty(userId)) {
                MyConcernBean.ListBean item = fansAdapter.getData().get(position);
                // A concern value of 1 means the fan is already followed and gets only a notice;
                // any other value sends a follow request.
                if (item.getConcern() == 1) {
                    ArmsUtils.makeText(this, "已关注");
                } else {
                    // The row index goes with the request so that the success callback can update
                    // that row without reloading the list.
                    mPresenter.commitCocern(item.getUserId(), position);
                }
            }
        });
        refreshLayout.setOnRefreshListener(layout -> mPresenter.fansList(false, userId));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.fansList(true, userId));
        mPresenter.fansList(false, userId);
    }

    @Override
    public void success(MyConcernBean data, boolean isLoadMore) {
        // On load-more a null page keeps the current rows; on refresh the page replaces them all.
        if (isLoadMore) {
            if (data.getList() != null) {
                fansAdapter.addData(data.getList());
            }
        } else {
            fansAdapter.setNewData(data.getList());
        }
    }

    /**
     * type is the row of the fan just followed back.
     */
    @Override
    public void commitCocernSuccess(int type) {
        ArmsUtils.makeText(this, "关注成功");
        // The bounds check covers a list that changed size while the request was out; an index
        // past the end is ignored.
        if (type >= 0 && type < fansAdapter.getData().size()) {
            // The loaded item is updated in place instead of being fetched again, so the next bind
            // shows "已关注".
            fansAdapter.getData().get(type).setConcern(1);
            // Adapter positions count header views first, so the data index is shifted: with one
            // header, data row 2 is adapter position 3.
            fansAdapter.notifyItemChanged(type + fansAdapter.getHeaderLayoutCount());
        }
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
