/*
 * Shows a notice list with pull-to-refresh and load-more. initData builds the RecyclerView and
 * asks the presenter for the first page with noticeList(false). Refresh calls noticeList(false)
 * and load-more calls noticeList(true), so this class holds no page number; the presenter is given
 * only that flag. success receives a flag of the same name and either appends the notices or
 * replaces them. hideLoading stops whichever refresh animation is currently running.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerMessagesComponent;
import com.app.lhcs.mvp.contract.MessagesContract;
import com.app.lhcs.mvp.model.bean.MyCollectionBean;
import com.app.lhcs.mvp.model.bean.NoticeListBean;
import com.app.lhcs.mvp.presenter.MessagesPresenter;
import com.app.lhcs.mvp.ui.adapter.MyCollectionAdapter;
import com.app.lhcs.mvp.ui.adapter.NoticeListAdapter;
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
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class MessagesFragment extends BaseFragment<MessagesPresenter> implements MessagesContract.View {

    /**
     * Created in initRecycler. success adds to it or replaces its data.
     */
    private NoticeListAdapter noticeListAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static MessagesFragment newInstance() {
        MessagesFragment fragment = new MessagesFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessagesComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_messages, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The recycler must be set up before the first request, because success writes into
        // noticeListAdapter.
        initRecycler();

        mPresenter.noticeList(false);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

        // Only the animation that is running is stopped. When neither is running, as after the
        // first load from initData, nothing happens.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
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
    public void success(NoticeListBean list, boolean loadMore) {
        // For load-more, a null result or a null list adds nothing. For a refresh, the list is
        // replaced whenever the result bean is non-null.
        if (loadMore) {
            if (list != null && list.getList() != null) {
                noticeListAdapter.addData(list.getList());
            }
        } else if (list != null) {
            noticeListAdapter.setNewData(list.getList());
        }
    }


    private void initRecycler() {
        noticeListAdapter = new NoticeListAdapter();

        // The list is a vertical linear layout. setHasFixedSize tells RecyclerView that item
        // changes do not resize the list itself.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        // The divider takes its color, thickness and left and right margins from app resources.
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.dividerColor))
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.leftmargin16, R.dimen.rightmargin16)
                .build());

        recycler.setAdapter(noticeListAdapter);

        // A refresh asks for a fresh first load, and load-more asks for the next batch. The only
        // difference between the two calls is the boolean argument.
        OnRefreshListener onRefreshListener=new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.noticeList(false);
            }
        };
        OnLoadMoreListener loadMoreListener=new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPresenter.noticeList(true);
            }
        };
        refreshLayout.setOnRefreshListener(onRefreshListener);
        refreshLayout.setOnLoadMoreListener(loadMoreListener);

        BaseQuickAdapter.OnItemClickListener onItemClickListener= new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyCollectionBean.ListBean listBean= ((MyCollectionAdapter) adapter).getData().get(position);
                String url=listBean.getCollectionId();
                Log.d(TAG, "onItemClick: -------------------"+url);
            }
        };

    }


}
