/*
 * Shows the current user's collected items as a paged, pull-to-refresh list and opens a detail
 * screen for a tapped row. initData builds the list and asks the presenter for the first page. The
 * presenter answers through success, where isLoadMore decides whether the page is appended or
 * replaces the rows. showLoading and hideLoading split loading feedback between the refresh
 * layout's own header and footer and a modal dialog, depending on whether a pull gesture started
 * the request.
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
import com.app.lhcs.di.component.DaggerMyCollectionComponent;
import com.app.lhcs.mvp.contract.MyCollectionContract;
import com.app.lhcs.mvp.model.bean.MyCollectionBean;
import com.app.lhcs.mvp.presenter.MyCollectionPresenter;
import com.app.lhcs.mvp.ui.adapter.MyCollectionAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * "我的收藏": what the current user collected. A gallery picture (type 1) opens the picture detail,
 * a guess opens the guess detail.
 */
public class MyCollectionActivity extends BaseActivity<MyCollectionPresenter> implements MyCollectionContract.View {

    private SmartRefreshLayout refreshLayout;
    private MyCollectionAdapter myCollectionAdapter;

    /**
     * Builds the Dagger component that injects mPresenter; initData calls the presenter, so this
     * injection has to have happened before it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCollectionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("我的收藏");
        // The back arrow goes through killMyself, the same exit the contract offers the presenter.
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);
        myCollectionAdapter = new MyCollectionAdapter();
        // Inflated against the list's parent so it gets matching layout params, but not attached;
        // the adapter shows it while it has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        myCollectionAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycler.setAdapter(myCollectionAdapter);
        myCollectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyCollectionBean.ListBean item = myCollectionAdapter.getData().get(position);
            // A row without relatedId falls back to its collectionId, e.g. relatedId "" and
            // collectionId "42" give "42".
            String relatedId = TextUtils.isEmpty(item.getRelatedId()) ? item.getCollectionId() : item.getRelatedId();
            if (item.getType() == 1) {
                Intent intent = new Intent(this, LiuheGalleryDetailActivity.class);
                intent.putExtra("pictureId", relatedId);
                intent.putExtra("pictureName", item.getPictureName());
                startActivity(intent);
            } else if (!TextUtils.isEmpty(relatedId) && TextUtils.isDigitsOnly(relatedId)) {
                Intent intent = new Intent(this, GuessDetailActivity.class);
                intent.putExtra("guessId", Integer.parseInt(relatedId));
                intent.putExtra("type", item.getType());
                startActivity(intent);
            }
        });
        // Both gestures go through the same call; the flag tells the presenter whether to fetch
        // the next page or start again from the first.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.collectionList(false));
        refreshLayout.setOnLoadMoreListener(layout -> mPresenter.collectionList(true));
        mPresenter.collectionList(false);
    }

    @Override
    public void success(MyCollectionBean data, boolean isLoadMore) {
        // On load-more a null page keeps the rows already shown; on refresh the list goes to
        // setNewData as it is and replaces every row.
        if (isLoadMore) {
            if (data.getList() != null) {
                myCollectionAdapter.addData(data.getList());
            }
        } else {
            myCollectionAdapter.setNewData(data.getList());
        }
    }

    @Override
    public void showLoading() {
        // A pull-down or load-more already shows its own progress, so the dialog appears only for
        // loads no gesture started, such as the first one from initData.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(this);
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading: a running refresh or load-more is finished, and only when neither
        // is active is the dialog dismissed.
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
