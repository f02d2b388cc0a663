/*
 * Shows a paged list of articles for the user id passed in the launching intent, with
 * pull-to-refresh and load-more. initData sets up the list and asks for page 1. Each request
 * builds a parameter map with the stored token, the user id, type "3" and the page number, and
 * hands it to the presenter. The presenter answers through getUserPublish, which commits the
 * requested page to pageNum and then either replaces or appends the adapter's data. showLoading
 * and hideLoading use the refresh layout's current state to choose between its header, its footer
 * and a loading dialog.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerArticleHistoryComponent;
import com.app.lhcs.mvp.contract.ArticleHistoryContract;
import com.app.lhcs.mvp.model.bean.UserPublishBean;
import com.app.lhcs.mvp.model.bean.UserPublishBeanList;
import com.app.lhcs.mvp.presenter.ArticleHistoryPresenter;
import com.app.lhcs.mvp.ui.adapter.UserHomePageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleHistoryActivity extends BaseActivity<ArticleHistoryPresenter> implements ArticleHistoryContract.View {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Created in initRecycler in mode 3. Its data list holds every loaded page in order, and item
     * clicks index into it by position.
     */
    UserHomePageAdapter userHomePageAdapter;
    List<UserPublishBean> userPublishBeansList = new ArrayList();
    /**
     * The last page loaded. Refresh requests page 1 and load-more the page after it; the counter
     * takes the requested page only when the response arrives.
     */
    int pageNum;
    /**
     * Page of the request in flight. getUserPublish copies it into pageNum only when a list comes
     * back. So after a failed load-more, pageNum stays at the last good page and the next
     * load-more asks for the same page again.
     */
    private int mRequestPage;
    int type = 3;
    /**
     * Read once from the "user_id" extra. If that extra is absent this stays null, and the null
     * goes into every request map as is.
     */
    private String mUserId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects. This is what
        // sets mPresenter, which requestLoadData needs before initData runs.
        DaggerArticleHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("历史记录");
        // The committed binding sets titleBack but no click on it.
        titleBack.setOnClickListener(v -> finish());
        mUserId = getIntent().getStringExtra("user_id");
        // Must run before the first request, because the response is written into
        // userHomePageAdapter, which is created here.
        initRecycler();
        requestLoadData(true);


    }

    private void initRecycler() {
        userHomePageAdapter = new UserHomePageAdapter(3);
        // Inflated against the recycler's parent so its layout params resolve, but not attached;
        // the adapter shows it while its data is empty.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        userHomePageAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(userHomePageAdapter);

        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Refresh passes true so the request restarts at page 1.
                requestLoadData(true);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Load-more passes false so the request asks for the page after pageNum.
                requestLoadData(false);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(),
                        com.app.lhcs.mvp.ui.activity.ArticleDetailsActivity.class);

                // The id is turned into a string by appending "", so id 42 is sent as "42". The
                // position indexes the adapter's combined data across all loaded pages.
                intent.putExtra("articleId", userHomePageAdapter.getData().get(position).getId() + "");
                // Sent as the int 3, while the request map sends type as the string "3".
                intent.putExtra("type", 3);

                startActivity(intent);
            }
        };
        userHomePageAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    /**
     * Refresh restarts at page 1 and load-more moves one page on, e.g. 1 -> 2 -> 3. The counter
     * moves only once the response arrives.
     */
    private void requestLoadData(boolean isRefresh) {
        if (isRefresh) {
            mRequestPage = 1;
        } else {
            // Example: with pageNum at 2, a load-more requests page 3.
            mRequestPage = pageNum + 1;
        }


        Map<String, Object> params = new HashMap<>();

        // The token is read from preferences on every request, so a token saved later is picked up
        // by the next refresh.
        String token = SPUtils.getInstance().getString("token");
        params.put("token", token);
        params.put("userId", mUserId);
        params.put("type", "3");
        params.put("pageNum", mRequestPage);
        mPresenter.requestUserPublish(params);
    }

    @Override
    public void showLoading() {
        // While the refresh header or the load-more footer is already showing progress, no dialog
        // is added. Otherwise, as on the first load from initData, a modal loading dialog appears.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {

        } else if (refreshLayout.getState() == RefreshState.Loading) {

        } else {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Mirrors showLoading: it finishes whichever indicator is active, and otherwise dismisses
        // the dialog.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before anything is shown.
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

    }

    @Override
    public void getUserPublish(UserPublishBeanList data) {
        // A null list leaves both pageNum and the adapter unchanged. Example: with pageNum 1, a
        // load-more asks for page 2; if the list is null, pageNum stays 1 and the next load-more
        // asks for page 2 again.
        if (data.getList() != null) {
            pageNum = mRequestPage;
            // Page 1 replaces the shown data, and any later page is appended. A non-null empty
            // list still moves pageNum on.
            if (pageNum != 1) {
                userHomePageAdapter.addData(data.getList());
            } else {
                userHomePageAdapter.setNewData(data.getList());
            }
        }


    }

    @Override
    public Activity getActivity() {
        // Returns this activity as the context for the loading dialog and the detail intent.
        return this;
    }

    public void initListener() {

    }
}
