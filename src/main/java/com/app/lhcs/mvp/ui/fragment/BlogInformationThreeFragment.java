/*
 * Shows info type 3 items in a RecyclerView inside a SmartRefreshLayout. initData wires the
 * listeners and the adapter, then asks the presenter for the first page. Refresh and load-more ask
 * again, with isLoadMore false or true, and getInfoListInfoSuccess replaces or extends the list. A
 * like or dislike tap sends the matching request with the row's position and remembers the item in
 * mPending. Each success callback finds the item again through pendingBean, sets its flag, adjusts
 * its count and redraws that row.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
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
import com.app.lhcs.di.component.DaggerBlogInformationThreeComponent;
import com.app.lhcs.mvp.contract.BlogInformationThreeContract;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.app.lhcs.mvp.presenter.BlogInformationThreePresenter;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.adapter.BlogInformationThreeAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Short text items (info type 3) with like / dislike toggles; pull to refresh, load more.
 */
public class BlogInformationThreeFragment extends BaseFragment<BlogInformationThreePresenter> implements BlogInformationThreeContract.View, OnRefreshListener, OnLoadMoreListener {

    /** Bound by the committed BlogInformationThreeFragment_ViewBinding. */
    RecyclerView recycler;
    /**
     * Set by the view binding and null once the binding is cleared, which is why hideLoading
     * checks it.
     */
    SmartRefreshLayout refreshLayout;

    private BlogInformationThreeAdapter mAdapter;

    /** Item last tapped at each position, so a reply updates it only while it is still there. */
    private final SparseArray<BlogInformationBean> mPending = new SparseArray<>();

    public static BlogInformationThreeFragment newInstance() {
        return new BlogInformationThreeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBlogInformationThreeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_information_three, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mAdapter = new BlogInformationThreeAdapter(R.layout.item_blog_information_three);
        // The empty view shows while the list holds no items, for example before the first reply
        // arrives.
        mAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Without a saved token the tap opens the login page and no request is sent.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
            BlogInformationBean bean = mAdapter.getData().get(position);
            // The item is recorded before the request so that the reply can be matched with this
            // exact item, even though the slot is overwritten by a later tap on the same row.
            mPending.put(position, bean);
            if (view.getId() == R.id.llThumbUpCount) {
                // thumbUp 1 means the item is already liked, so the tap cancels the like; any
                // other value sends a like. Dislikes follow the same rule.
                if (bean.getThumbUp() == 1) {
                    mPresenter.getThumbUpCancel(bean.getInfoId(), position);
                } else {
                    mPresenter.getThumbUp(bean.getInfoId(), position);
                }
            } else if (view.getId() == R.id.llThumbDownCount) {
                if (bean.getThumbDown() == 1) {
                    mPresenter.getThumbDownCancel(bean.getInfoId(), position);
                } else {
                    mPresenter.getThumbDown(bean.getInfoId(), position);
                }
            }
        });
        // false asks for the first page, which replaces the list.
        mPresenter.getInfoListInfo(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getInfoListInfo(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.getInfoListInfo(true);
    }

    @Override
    public void getInfoListInfoSuccess(List<BlogInformationBean> data, boolean isLoadMore) {
        // A null reply leaves the current list as it is; an empty list still replaces or extends
        // it.
        if (data == null) {
            return;
        }
        if (isLoadMore) {
            mAdapter.addData(data);
        } else {
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void getThumbUpSuccess(int position) {
        BlogInformationBean bean = pendingBean(position);
        if (bean == null) {
            return;
        }
        bean.setThumbUp(1);
        // The count goes up by one, for example 7 likes become 8.
        bean.setThumbUpCount(bean.getThumbUpCount() + 1);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void getThumbUpCancelSuccess(int position) {
        BlogInformationBean bean = pendingBean(position);
        if (bean == null) {
            return;
        }
        bean.setThumbUp(0);
        // The count is floored at zero: a count already at 0 stays 0 instead of becoming -1.
        bean.setThumbUpCount(Math.max(0, bean.getThumbUpCount() - 1));
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void getThumbDownSuccess(int position) {
        BlogInformationBean bean = pendingBean(position);
        if (bean == null) {
            return;
        }
        bean.setThumbDown(1);
        bean.setThumbDownCount(bean.getThumbDownCount() + 1);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void getThumbDownCancelSuccess(int position) {
        BlogInformationBean bean = pendingBean(position);
        if (bean == null) {
            return;
        }
        bean.setThumbDown(0);
        bean.setThumbDownCount(Math.max(0, bean.getThumbDownCount() - 1));
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Returns the remembered item only while the same object still sits at that position. Example:
     * like is tapped on row 2 (item A), then a refresh puts item B at row 2; the reply finds B !=
     * A and returns null, so B is not changed. A list now shorter than position + 1 also gives
     * null.
     */
    private BlogInformationBean pendingBean(int position) {
        BlogInformationBean bean = mPending.get(position);
        List<BlogInformationBean> list = mAdapter.getData();
        return bean != null && position < list.size() && list.get(position) == bean ? bean : null;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
        // During a pull the layout shows its own indicator, so the dialog appears only for loads
        // started some other way, such as the first one from initData.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        if (refreshLayout == null) {
            return;
        }
        // Ends whichever pull is running; otherwise the load came with showLoading's dialog, and
        // that dialog is closed.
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
    }
}
