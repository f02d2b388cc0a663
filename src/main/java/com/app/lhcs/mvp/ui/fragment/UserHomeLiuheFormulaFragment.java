/*
 * Shows a user's published entries of type 3 in a pull-to-refresh list and opens an article screen
 * when a child view of an item is tapped. initData builds the adapter and listeners and then asks
 * for page 1. Refresh and load-more both go through requestLoadData to the injected presenter.
 * getUserPublish stores the requested page in pageNum and then replaces or appends the adapter's
 * data. The loading callbacks choose between the refresh layout's indicator and a blocking dialog.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerUserHomeLiuheFormulaComponent;
import com.app.lhcs.mvp.contract.UserHomeLiuheFormulaContract;
import com.app.lhcs.mvp.model.bean.UserPublishBean;
import com.app.lhcs.mvp.model.bean.UserPublishBeanList;
import com.app.lhcs.mvp.presenter.UserHomeLiuheFormulaPresenter;
import com.app.lhcs.mvp.ui.activity.ArticleDetailsActivity;
import com.app.lhcs.mvp.ui.activity.UserHomePageActivity;
import com.app.lhcs.mvp.ui.adapter.UserHomePageAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class UserHomeLiuheFormulaFragment extends BaseFragment<UserHomeLiuheFormulaPresenter> implements UserHomeLiuheFormulaContract.View {

    public static UserHomeLiuheFormulaFragment newInstance() {
        return new UserHomeLiuheFormulaFragment();
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    UserHomePageAdapter userHomePageAdapter;
    /**
     * Last page whose response has been applied. Load-more asks for pageNum + 1, so it stays 0
     * until a response with a non-null list arrives.
     */
    int pageNum;
    /**
     * Page most recently sent. getUserPublish copies it into pageNum whenever a response carries a
     * non-null list.
     */
    private int mRequestPage;
    /**
     * Sent as the "type" request parameter and passed to the adapter. The article intent also
     * sends 3 as its own "type" extra.
     */
    int type = 3;
    List<UserPublishBean> userPublishBeansList = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which requestLoadData calls as soon as initData runs.
        DaggerUserHomeLiuheFormulaComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_home_liuhe_formula, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycler();
        // The adapter exists before the first request, so getUserPublish always has somewhere to
        // write.
        requestLoadData(true);
    }

    private void initRecycler() {
        userHomePageAdapter = new UserHomePageAdapter(type);
        // Inflated with the recycler's parent for layout params but not attached. The adapter
        // shows it while it has no data.
        View emptyView = getLayoutInflater().inflate(
                R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        userHomePageAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(userHomePageAdapter);

        OnRefreshListener onRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestLoadData(true);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestLoadData(false);
            }
        };

        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                // The id is concatenated with an empty string, so the "articleId" extra is sent as
                // a String.
                intent.putExtra("articleId", userHomePageAdapter.getData().get(position).getId() + "");
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        };

        userHomePageAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }


    /**
     * True resets to page 1, false advances. For example, refresh then two load-mores sends 1, 2,
     * 3. pageNum changes only once the response arrives.
     */
    private void requestLoadData(boolean b) {

        if (b) {
            mRequestPage = 1;
        } else {
            mRequestPage = pageNum + 1;
        }
        Map map = new HashMap();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("userId", UserHomePageActivity.userId);
        map.put("type", type);
        map.put("pageNum", mRequestPage);

        mPresenter.requestUserPublish(map);

    }


    @Override
    public void showLoading() {
        // Unlike a null check that skips everything, this shows the dialog when refreshLayout is
        // null, and also whenever no refresh or load-more gesture is running.
        if ((refreshLayout == null || refreshLayout.getState() != RefreshState.Refreshing)
                && (refreshLayout == null || refreshLayout.getState() != RefreshState.Loading))
            DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        // Ends the active gesture indicator. In every other case, including a null refreshLayout,
        // the dialog is dismissed.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing)
            refreshLayout.finishRefresh();
        else if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading)
            refreshLayout.finishLoadMore();
        else
            DialogUtils.cancelDialogForLoading();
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

    }

    @Override
    public void getUserPublish(@NotNull UserPublishBeanList bean) {

        // A null list keeps pageNum and the data as they were, so a failed page 3 after page 2 is
        // requested again as 3.
        if (bean.getList() != null) {
            pageNum = mRequestPage;
            // Page 1 replaces the list and any higher page is appended. For example, a refresh
            // after page 4 resets pageNum to 1 and the list to the first page only.
            if (pageNum != 1) {
                userHomePageAdapter.addData(bean.getList());
            } else {
                userHomePageAdapter.setNewData(bean.getList());
            }
        }

    }

    @Override
    public void setData(Object data) {

    }
}
