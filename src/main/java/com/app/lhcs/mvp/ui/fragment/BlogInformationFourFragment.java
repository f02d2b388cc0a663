/*
 * Lists blog information items in a one-column staggered grid with pull-to-refresh and load-more,
 * and lets a logged-in user toggle thumb-up and thumb-down on each item. Refresh and load-more
 * both call getInfoListInfo and differ only in the isLoadmore flag, which decides whether the
 * result replaces or extends the adapter data. A child tap records the tapped bean in mPending
 * before calling the presenter. Each success callback then uses pendingBean to make sure the same
 * bean is still at that position before it changes the flag and count. An EventBus subscription,
 * registered in initData and removed in onDestroyView, applies thumb-up changes posted under the
 * tag blogInformationFour.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.lhcs.R;
import com.app.lhcs.app.event.BlogInformationEvent;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerBlogInformationFourComponent;
import com.app.lhcs.mvp.contract.BlogInformationFourContract;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.app.lhcs.mvp.presenter.BlogInformationFourPresenter;
import com.app.lhcs.mvp.ui.activity.BlogInformationFourDetailActivity;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.adapter.BlogInformationFourAdapter;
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

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import butterknife.BindView;

public class BlogInformationFourFragment extends BaseFragment<BlogInformationFourPresenter> implements BlogInformationFourContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    BlogInformationFourAdapter blogInformationFourAdapter;
    /** Item last tapped at each position, so a reply updates it only while it is still there. */
    private final SparseArray<BlogInformationBean> mPending = new SparseArray<>();

    public static BlogInformationFourFragment newInstance() {
        BlogInformationFourFragment fragment = new BlogInformationFourFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBlogInformationFourComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_information_four, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroyView, so event delivery
        // follows the view's lifetime.
        EventBus.getDefault().register(this);
        initRecycler();
        // false marks the first load as a refresh, so its result replaces the adapter data.
        mPresenter.getInfoListInfo(false);
    }

    /**
     * recyclerView
     */
    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // A staggered grid with a single span behaves as a plain vertical list.
        recycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        recycler.setHasFixedSize(true);
        blogInformationFourAdapter = new BlogInformationFourAdapter(R.layout.item_blog_information_four);
        blogInformationFourAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(blogInformationFourAdapter);
        blogInformationFourAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BlogInformationFourDetailActivity.class);
                // The item's id and its adapter position are passed to the detail screen.
                intent.putExtra("infoId", blogInformationFourAdapter.getData().get(position).getInfoId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        blogInformationFourAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When there is no token, isLogin has already opened the login screen and the tap
                // is dropped.
                if (!isLogin()) return;
                BlogInformationBean bean = blogInformationFourAdapter.getData().get(position);
                // The bean is stored before the request so the matching success callback can check
                // that the row still holds it.
                mPending.put(position, bean);
                switch (view.getId()) {
                    case R.id.llThumbDownCount://点踩
                        // A state of 1 means the item is already thumbed down, so the tap cancels
                        // it; any other value adds a thumb-down. The thumb-up branch follows the
                        // same rule.
                        if (bean.getThumbDown() == 1) {
                            mPresenter.getThumbDownCancel(bean.getInfoId(), position);
                        } else {
                            mPresenter.getThumbDown(bean.getInfoId(), position);
                        }
                        break;
                    case R.id.llThumbUpCount://点赞
                        if (bean.getThumbUp() == 1) {
                            mPresenter.getThumbUpCancel(bean.getInfoId(), position);
                        } else {
                            mPresenter.getThumbUp(bean.getInfoId(), position);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown only when no pull gesture is in progress, because the
        // refresh layout's own indicator covers those cases.
        if (refreshLayout.getState() != RefreshState.Refreshing
            && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is active: refresh, load-more, or otherwise the dialog.
        if (refreshLayout != null && refreshLayout.getState() != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            } else {
                DialogUtils.cancelDialogForLoading();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getInfoListInfo(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getInfoListInfo(false);
    }

    @Override
    public void getInfoListInfoSuccess(List<BlogInformationBean> list, boolean isLoadmore) {
        // A null list leaves the current data unchanged.
        if (list != null) {
            if (!isLoadmore) {//刷新
                blogInformationFourAdapter.setNewData(list);
            } else {
                blogInformationFourAdapter.addData(list);
            }
        }
    }

    @Override
    public void getThumbUpSuccess(int position) {
        // Example: a tap on row 3 stores bean X. If a refresh then puts bean Y at row 3,
        // pendingBean returns null and the reply changes nothing.
        BlogInformationBean bean = pendingBean(position);
        if (bean == null) {
            return;
        }
        bean.setThumbUp(1);
        bean.setThumbUpCount(bean.getThumbUpCount() + 1);
        blogInformationFourAdapter.notifyItemChanged(position);
    }

    @Override
    public void getThumbUpCancelSuccess(int position) {
        BlogInformationBean bean = pendingBean(position);
        if (bean == null) {
            return;
        }
        bean.setThumbUp(0);
        // The count is only lowered while it is positive, so it never goes below zero.
        if (bean.getThumbUpCount() > 0) {
            bean.setThumbUpCount(bean.getThumbUpCount() - 1);
        }
        blogInformationFourAdapter.notifyItemChanged(position);
    }

    @Override
    public void getThumbDownSuccess(int position) {
        BlogInformationBean bean = pendingBean(position);
        if (bean == null) {
            return;
        }
        bean.setThumbDown(1);
        bean.setThumbDownCount(bean.getThumbDownCount() + 1);
        blogInformationFourAdapter.notifyItemChanged(position);
    }

    @Override
    public void getThumbDownCancelSuccess(int position) {
        BlogInformationBean bean = pendingBean(position);
        if (bean == null) {
            return;
        }
        bean.setThumbDown(0);
        if (bean.getThumbDownCount() > 0) {
            bean.setThumbDownCount(bean.getThumbDownCount() - 1);
        }
        blogInformationFourAdapter.notifyItemChanged(position);
    }

    private BlogInformationBean pendingBean(int position) {
        BlogInformationBean bean = mPending.get(position);
        List<BlogInformationBean> list = blogInformationFourAdapter.getData();
        // The check uses identity (==), not equals, and the size check covers a list that has
        // become shorter since the tap.
        return bean != null && position < list.size() && list.get(position) == bean ? bean : null;
    }

    public boolean isLogin() {
        // A non-empty stored token counts as logged in. Otherwise the login screen opens and the
        // method returns false.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            return true;
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        }
    }

    @Subscriber(tag = "blogInformationFour")
    public void onUpdateEvent(BlogInformationEvent event) {
        // The event's position indexes the current adapter data directly. Only the thumb-up flag
        // and count are taken from the event.
        BlogInformationBean bean = blogInformationFourAdapter.getData().get(event.getPosition());
        if (bean != null) {
            bean.setThumbUp(event.getThumbUp());
            bean.setThumbUpCount(event.getCount());
            blogInformationFourAdapter.notifyItemChanged(event.getPosition());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching an adapter whose view has been destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {
    }
}
