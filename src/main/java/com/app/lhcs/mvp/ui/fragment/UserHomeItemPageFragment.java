/*
 * Shows a user's published entries of type 2 in a pull-to-refresh list and opens a detail screen
 * when a child view of an item is tapped. initData builds the adapter and its listeners and then
 * asks for page 1. Refresh and load-more gestures both go through requestLoadData, which hands a
 * parameter map to the injected presenter. Responses come back through getUserPublish, which
 * stores the requested page in pageNum and then replaces or appends the adapter's data.
 * showLoading and hideLoading check the refresh layout's current state to choose between its own
 * indicator and a blocking dialog.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Context;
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
import com.app.lhcs.di.component.DaggerUserHomeItemPageComponent;
import com.app.lhcs.mvp.contract.UserHomeItemPageContract;
import com.app.lhcs.mvp.model.bean.UserPublishBeanList;
import com.app.lhcs.mvp.presenter.UserHomeItemPagePresenter;
import com.app.lhcs.mvp.ui.activity.FindDetailsActivity;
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

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

public class UserHomeItemPageFragment extends BaseFragment<UserHomeItemPagePresenter> implements UserHomeItemPageContract.View {

    public static UserHomeItemPageFragment newInstance() {
        return new UserHomeItemPageFragment();
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    UserHomePageAdapter userHomePageAdapter;
    /**
     * Last page whose response has been applied. Load-more asks for pageNum + 1, so this stays 0
     * until the first response with a non-null list arrives.
     */
    int pageNum;
    /**
     * Page most recently sent. getUserPublish copies it into pageNum, so each response is matched
     * to the latest request and not to a page number carried in the response.
     */
    private int mRequestPage;
    /**
     * Sent as the "type" request parameter and also passed to the adapter's constructor, so the
     * query and the adapter use the same value.
     */
    int type = 2;
    /**
     * Set in onAttach and used as the context for the layout manager, the loading dialog and the
     * detail intent.
     */
    private UserHomePageActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a UserHomePageActivity, because this cast throws ClassCastException for
        // any other host.
        activity = (UserHomePageActivity) context;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract's view and injects
        // mPresenter, which requestLoadData needs when initData runs.
        DaggerUserHomeItemPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_home_item_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycler();
        // The adapter and listeners are set up first because getUserPublish writes into
        // userHomePageAdapter when the first response arrives.
        requestLoadData(true);
    }

    private void initRecycler() {
        userHomePageAdapter = new UserHomePageAdapter(type);
        // The empty view takes its layout params from the recycler's parent but is not attached to
        // it. The adapter shows it while its data list is empty.
        View emptyView = getLayoutInflater().inflate(
                R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        userHomePageAdapter.setEmptyView(emptyView);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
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
        // Title and id are read from the adapter's current data at the tapped position, so they
        // come from whatever list the latest response put there.
        BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, FindDetailsActivity.class);
                intent.putExtra("title", userHomePageAdapter.getData().get(position).getTitle());
                intent.putExtra("discoveryId", userHomePageAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        };

        userHomePageAdapter.setOnItemChildClickListener(onItemChildClickListener);
    }

    /**
     * True restarts at page 1 and false asks for the next page. For example, a refresh sends 1,
     * then two load-mores send 2 and 3. The counter moves only once the response arrives.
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
        // The dialog appears only when no refresh or load-more gesture is running, so a swipe
        // shows only the layout's own indicator. Nothing is shown while refreshLayout is null.
        if (refreshLayout != null && refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading)
            DialogUtils.showDialogForLoading(activity);
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is running and otherwise dismisses the dialog. When
        // refreshLayout is null, nothing is done.
        if (refreshLayout != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing)
                refreshLayout.finishRefresh();
            else if (refreshLayout.getState() == RefreshState.Loading)
                refreshLayout.finishLoadMore();
            else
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

    }

    @Override
    public void getUserPublish(@NotNull UserPublishBeanList bean) {
        // A null list leaves pageNum and the data unchanged, so the next load-more asks for the
        // same page. For example, with pageNum 2, a null answer to page 3 makes the next load-more
        // send 3 again.
        if (bean.getList() != null) {
            pageNum = mRequestPage;
            // Page 1 replaces the data and any later page is appended. For example, a refresh
            // after page 3 sets pageNum back to 1 and replaces the whole list.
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
