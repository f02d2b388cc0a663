/*
 * Shows an expert's guess results in a pull-to-refresh list that has no presenter or Dagger
 * component of its own. Like the record fragment, it posts 1 for a pull down and 0 for a pull up
 * on the EventBus tag "ExpertGuessDetailActivity" and waits for rows through receieveData.
 * stopRefresh ends whichever animation is running. The fragment registers with the default
 * EventBus in initData and unregisters in onDestroy, so the registration spans the fragment's
 * life.
 */
package com.app.lhcs.mvp.ui.fragment;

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
import com.app.lhcs.mvp.model.bean.ExpertDetailBean;
import com.app.lhcs.mvp.ui.adapter.GuessResultAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ExpertGuessresultFragment extends BaseFragment  implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    GuessResultAdapter guessResultAdapter;

    /**
     * Sets no arguments, so this fragment reads no flags and initData needs none.
     */
    public static ExpertGuessresultFragment newInstance() {
        ExpertGuessresultFragment fragment = new ExpertGuessresultFragment();
        return fragment;
    }

    /**
     * Left empty because this fragment has no presenter to inject.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_expertguess_result, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers before the list exists, so anything delivered through the bus right away would
        // find rv_content bound but the adapter not yet created.
        EventBus.getDefault().register(this);
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRefreshLayout(){
        refresh.setEnableLoadMore(true);
        refresh.setEnableRefresh(true);
        // Load-more runs only on an explicit pull up.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }
    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_content.setLayoutManager(linearLayoutManager);
        guessResultAdapter = new GuessResultAdapter();
        rv_content.setAdapter(guessResultAdapter);

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the same integer and tag as the record fragment, so whatever listens on that tag
        // cannot tell which of the two fragments posted.
        EventBus.getDefault().post(0 , "ExpertGuessDetailActivity");

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        EventBus.getDefault().post(1 , "ExpertGuessDetailActivity");
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Logs first, then finishes only the running refresh or load-more animation. Any exception,
     * including one from a refresh field cleared by unbind, is caught and printed.
     */
    public void stopRefresh() {
        LogUtils.debugInfo("result测试收到stopRefresh消息");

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
    public void receieveData(List<ExpertDetailBean.ExpertCompeteListBean> list , boolean isNewData){
        // A new empty-state view is built on each call and kept detached, so the adapter can show
        // it once it has no rows.
        View view = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) rv_content.getParent(), false);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        iv_icon.setImageResource(R.drawable.search_empty);
        guessResultAdapter.setEmptyView(view);
        // Null or empty input changes nothing. With isNewData true the list replaces the rows, and
        // with false it is appended.
        if (list != null && list.size() > 0){

            if (isNewData) {
                guessResultAdapter.setNewData(list);
            } else {
                guessResultAdapter.addData(list);
            }
        }

    }







}
