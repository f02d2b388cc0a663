/*
 * Shows an expert's guess records in a pull-to-refresh list, with a header that shows one of two
 * fixed labels chosen by a boolean argument. Nothing is fetched here. A pull down posts 1 and a
 * pull up posts 0 on the EventBus under the tag "ExpertGuessDetailActivity", and rows arrive later
 * through receieveData, which replaces or appends them. stopRefresh is the only method in the
 * class that ends a running refresh or load-more animation. The Dagger component built in
 * setupFragmentComponent supplies the presenter that the contract's view callbacks pair with.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.app.lhcs.app.utils.ToolsUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerExpertGuessrecordComponent;
import com.app.lhcs.mvp.contract.ExpertGuessrecordContract;
import com.app.lhcs.mvp.model.bean.ExpertbettingRecordBean;
import com.app.lhcs.mvp.presenter.ExpertGuessrecordPresenter;
import com.app.lhcs.mvp.ui.adapter.GuessRecordAdapter;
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

public class ExpertGuessrecordFragment extends BaseFragment<ExpertGuessrecordPresenter> implements ExpertGuessrecordContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_type)
    TextView tv_type;

    GuessRecordAdapter guessRecordAdapter;

    /**
     * Picks the header label. It is read from the arguments in initData and not changed afterward.
     */
    boolean texiao;

    /**
     * Stores the flag under "texiao" in the fragment's arguments, so it survives the system
     * recreating the fragment. initData reads it back under the same key.
     */
    public static ExpertGuessrecordFragment newInstance(boolean texiao) {
        ExpertGuessrecordFragment fragment = new ExpertGuessrecordFragment();
        Bundle args = new Bundle();
        args.putBoolean("texiao", texiao);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The component must inject before the presenter is used, because the presenter reaches
        // the fragment only through this inject call.
        DaggerExpertGuessrecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expert_guessrecord, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was built through newInstance, so
        // creating it another way fails here.
        texiao = getArguments().getBoolean("texiao");
        if (texiao){
            tv_type.setText("特肖竞选");
        }else {
            tv_type.setText("特码竞选");
        }
        // The adapter has to exist before receieveData runs, because receieveData calls
        // setEmptyView and setNewData on it without a null check.
        initRecyclerView();
        initRefreshLayout();

    }
    private void initRefreshLayout(){
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        // Load-more fires only on an explicit pull up, not when the list is scrolled to its end.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }


    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_content.setLayoutManager(linearLayoutManager);
        guessRecordAdapter = new GuessRecordAdapter(0);
        rv_content.setAdapter(guessRecordAdapter);

    }


    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before the error display is reached.
        Preconditions.checkNotNull(message);
        ToolsUtils.showerro(message , getActivity());    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    } @Override
    public void getexpertBettingRecordSuccess(ExpertbettingRecordBean expertbettingRecordBean) {



    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
       // Posts 0 under the tag it shares with the result fragment. The next page is left to
       // whatever subscriber listens on that tag.
       EventBus.getDefault().post(0 , "ExpertGuessDetailActivity");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Posts 1 on the same tag to ask for a reload from the start.
        EventBus.getDefault().post(1 , "ExpertGuessDetailActivity");
    }



    /**
     * Ends only the animation that is actually running: finishRefresh after a pull down,
     * finishLoadMore after a pull up, and nothing when the layout is idle. Any exception, such as
     * a NullPointerException once unbind has cleared refresh, is caught and printed.
     */
    public void stopRefresh() {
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
    public void receieveData( List<ExpertbettingRecordBean.ListBean> list ,boolean isNewData){

        // A new empty-state view is inflated on every call. The list's parent is used only for
        // layout parameters and the view is not attached, so the adapter can show it whenever it
        // has no rows.
        View view = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) rv_content.getParent(), false);


        ImageView iv_icon = view.findViewById(R.id.iv_icon);

        iv_icon.setImageResource(R.drawable.search_empty);

        guessRecordAdapter.setEmptyView(view);

        // A null or empty list leaves the current rows untouched. Given 5 items, isNewData true
        // makes them the only rows, and false appends them after the existing ones.
        if (list != null && list.size() > 0){

                if (isNewData) {
                    guessRecordAdapter.setNewData(list);
                } else {
                    guessRecordAdapter.addData(list);
                }
        }

    }

}
