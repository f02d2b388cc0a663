/*
 * Pages through a list of experts for one lottery type, given as an argument, and loads the first
 * page as soon as the fragment's data is set up. pageNum is shared by the request and the success
 * callback: onRefresh resets it to 1, and expertRecordSuccess advances it only when a page brings
 * rows. hideLoading both dismisses the dialog and ends the refresh layout's animation. Tapping a
 * row opens the detail screen with that row's type, id and status plus the lottery type.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerExpertHongkongComponent;
import com.app.lhcs.mvp.contract.ExpertHongkongContract;
import com.app.lhcs.mvp.model.bean.ExpertListBean;
import com.app.lhcs.mvp.presenter.ExpertHongkongPresenter;
import com.app.lhcs.mvp.ui.activity.ExpertGuessDetailActivity;
import com.app.lhcs.mvp.ui.adapter.ExpertListAdapter;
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
import com.suntek.commonlibrary.utils.ToastUtils;

public class ExpertHongkongFragment extends BaseFragment<ExpertHongkongPresenter> implements ExpertHongkongContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    ExpertListAdapter expertListAdapter;
    /**
     * The next page to request, starting at 1. It rises only after a non-empty page is shown.
     */
    int pageNum = 1;
    /**
     * Sent with every request as the page length. Nothing here checks whether a page came back
     * short.
     */
    int pageSize = 20;

    public static ExpertHongkongFragment newInstance(int lotteryType) {
        ExpertHongkongFragment fragment = new ExpertHongkongFragment();
        Bundle args = new Bundle();
        args.putInt("lotteryType", lotteryType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read from the arguments before the first request, because getData sends it.
     */
    private int lotteryType;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExpertHongkongComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expert_hongkong, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is non-null only for instances built through newInstance.
        lotteryType = getArguments().getInt("lotteryType");
        initRecyclerView();
        initRefreshLayout();
        // The adapter and refresh layout are set up first, so the request runs with both already
        // in place.
        getData();

    }

    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_content.setLayoutManager(linearLayoutManager);
        expertListAdapter = new ExpertListAdapter();
        rv_content.setAdapter(expertListAdapter);
        expertListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position comes from the adapter click, so it indexes the adapter's current data
                // list.
                ExpertListBean.ListBean listBean = expertListAdapter.getData().get(position);

                Intent intent = new Intent(getActivity() , ExpertGuessDetailActivity.class);

                // The detail screen gets true only when the row's type is 1, and false for every
                // other value.
                intent.putExtra("texiao"  , listBean.getType()==1);
                intent.putExtra("id"  , listBean.getId());
                intent.putExtra("status"  , listBean.getStatus());
                intent.putExtra("lotteryType"  , lotteryType);

                startActivity(intent);
            }
        });
    }

    private void initRefreshLayout(){
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }


    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        // The loading dialog and the refresh animation are both closed here, so the presenter does
        // not need a separate call to stop the spinner.
        DialogUtils.cancelDialogForLoading();
        try {
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh();
            } else if (refresh.getState() == RefreshState.Loading) {
                refresh.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void killMyself() {

    }



    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToolsUtils.showerro(message , getActivity());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void expertRecordSuccess(ExpertListBean expertListBean) {
        // A new empty-state view is inflated and set on each response, so an empty first page
        // shows it.
        View view = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) rv_content.getParent(), false);


        ImageView iv_icon = view.findViewById(R.id.iv_icon);

        iv_icon.setImageResource(R.drawable.search_empty);

        expertListAdapter.setEmptyView(view);




        // A null bean or a null list leaves the rows and pageNum unchanged.
        if (expertListBean != null && expertListBean.getList() != null ){
                // On page 1 the rows are replaced, even by an empty list. For example, 20 rows
                // make pageNum 2 and 0 rows leave it at 1.
                if (pageNum == 1) {
                    expertListAdapter.setNewData(expertListBean.getList());
                    if (expertListBean.getList().size() > 0) {
                        pageNum++;
                    }
                } else {

                    // For later pages, 5 rows on page 2 are appended and pageNum becomes 3. An
                    // empty page shows a toast and keeps pageNum, so the next pull up asks for the
                    // same page again.
                    if (expertListBean.getList().size() > 0) {
                        expertListAdapter.addData(expertListBean.getList());
                        pageNum++;
                    } else {
                        ToastUtils.showMessage(getActivity(), "没有更多了");
                    }
                }

        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        pageNum = 1;
        getData();
    }


    private void getData(){
        // Sends the token stored under "token" along with the lottery type, page size and current
        // page. The reply returns through expertRecordSuccess.
        mPresenter.expertRecord(SPUtils.getInstance().getString("token") , lotteryType , pageSize , pageNum);
    }
}
