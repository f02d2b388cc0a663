/*
 * Shows one author's discovery posts in a two-column staggered grid, fetched ten at a time through
 * the presenter, with pull-to-refresh and load-more. initData reads the author from the intent,
 * wires the list and refresh callbacks, then asks for the first page. getDataSuccess fills or
 * extends the adapter and moves pageNum on. showLoading and hideLoading choose between the refresh
 * layout's own indicators and a loading dialog by the layout's current state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerAuthorHistoryComponent;
import com.app.lhcs.mvp.contract.AuthorHistoryContract;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.app.lhcs.mvp.presenter.AuthorHistoryPresenter;
import com.app.lhcs.mvp.ui.adapter.FindAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.HashMap;
import java.util.Map;

/**
 * An author's discovery posts ("历史发布"), from FindDetailsActivity with the author's id
 * ("autherId") and name ("authorNmae"). A card opens that post.
 */
public class AuthorHistoryActivity extends BaseActivity<AuthorHistoryPresenter> implements AuthorHistoryContract.View {

    private SmartRefreshLayout refreshLayout;
    private FindAdapter findAdapter;
    private int autherId;
    /**
     * Next page to ask for; a non-empty page moves it on, as in the Find tab.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthorHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_author_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no extra the id is 0, and requests go out with userId 0.
        autherId = getIntent().getIntExtra("autherId", 0);
        String authorName = getIntent().getStringExtra("authorNmae");
        ((TextView) findViewById(R.id.title_name)).setText(TextUtils.isEmpty(authorName) ? "历史发布" : authorName + "的历史发布");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        findAdapter = new FindAdapter(R.layout.item_find);
        // The view is inflated against the list's parent without being attached, so it takes that
        // parent's layout parameters while the adapter decides when it is shown.
        View emptyView = getLayoutInflater().inflate(R.layout.null_view, (ViewGroup) recycler.getParent(), false);
        findAdapter.setEmptyView(emptyView);
        recycler.setAdapter(findAdapter);
        findAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which getDataSuccess replaces on page 1
            // and appends to on later pages.
            FindFragmentBean.ListBean bean = findAdapter.getData().get(position);
            Intent intent = new Intent(this, FindDetailsActivity.class);
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("discoveryId", bean.getDiscoveryId());
            intent.putExtra("lotteryType", bean.getLotteryType());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(layout -> {
            // Refresh resets to page 1 before the request, so the reply replaces the list;
            // load-more sends the current pageNum unchanged.
            pageNum = 1;
            getFindData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> getFindData());
        getFindData();
    }

    private void getFindData() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("userId", autherId);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        mPresenter.getFindData(map);
    }

    @Override
    public void getDataSuccess(FindFragmentBean bean) {
        // Example: page 1 returns 10 items, so the list is set and pageNum becomes 2. Load-more
        // then asks for page 2. If that page is empty or null, nothing changes and pageNum stays
        // 2, so the next load-more asks for page 2 again.
        if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
            if (pageNum == 1) {
                findAdapter.setNewData(bean.getList());
            } else {
                findAdapter.addData(bean.getList());
            }
            pageNum++;
        } else if (pageNum == 1) {
            // An empty first page clears the list, which brings up the empty view.
            findAdapter.setNewData(null);
        }
    }

    @Override
    public void showLoading() {
        // During a pull or a load-more the layout shows its own header or footer, so the dialog is
        // only for loads not started by a gesture, such as the first one from initData.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // This ends whichever gesture is active so its indicator closes; otherwise the load was
        // shown with the dialog, which is cancelled instead.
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
