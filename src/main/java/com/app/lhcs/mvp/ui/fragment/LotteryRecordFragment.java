/*
 * Lists a year's draw records with pull-to-refresh, load-more, a sort toggle and a wuxing display
 * toggle in a header row. initData builds the list and header, sets isCreated, then requests the
 * first page for the current year and sort. setData can switch the year and reloads only once the
 * list exists. The presenter answers through success (append or replace) and hideLoading (end
 * whichever refresh gesture is running). Tapping a record opens LotteryeDetailActivity with that
 * record's id. getAdListSuccess requires the host activity to be a LotteryHistoryActivity.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerLotteryRecordComponent;
import com.app.lhcs.mvp.contract.LotteryRecordContract;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.LotteryRecordBean;
import com.app.lhcs.mvp.presenter.LotteryRecordPresenter;
import com.app.lhcs.mvp.ui.activity.LotteryHistoryActivity;
import com.app.lhcs.mvp.ui.activity.LotteryeDetailActivity;
import com.app.lhcs.mvp.ui.adapter.LotteryRecordAdapter;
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

import java.util.Calendar;

public class LotteryRecordFragment extends BaseFragment<LotteryRecordPresenter> implements LotteryRecordContract.View {
    /**
     * recycler and refreshLayout are filled by LotteryRecordFragment_ViewBinding from the inflated
     * layout.
     */
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    /**
     * The current year until a setData message names another, even one that comes before initData.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private int sort = -1;//0升序，1降序，-1默认
    /**
     * Created in getHeaderView and rewritten by success with the year in force when the response
     * arrives.
     */
    private TextView headerTitle;
    /**
     * Created in initRecycler; success, the header's wuxing toggle and the item clicks all use it,
     * so none of them may run before initData.
     */
    private LotteryRecordAdapter lotteryRecordAdapter;
    /**
     * Set true in initData after the list is built; setData reads it to decide whether it may call
     * the presenter. volatile makes the write visible to a reader on another thread.
     */
    private volatile boolean isCreated;
    public static LotteryRecordFragment newInstance() {
        LotteryRecordFragment fragment = new LotteryRecordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The list, adapter and header must exist before isCreated is set and the request is sent,
        // because success writes to lotteryRecordAdapter and headerTitle.
        initRecycler();
        isCreated = true;
        mPresenter.lotteryHistory(false,year,sort);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Message whose what is 0 is used, with arg1 taken as the year; any other object or
        // what value is ignored.
        if(data != null && data instanceof Message){
            Message msg = (Message)data;
            if(msg.what == 0){
                year = msg.arg1;
                if (isCreated){
                    // false asks for a first page that replaces the list rather than extending it.
                    mPresenter.lotteryHistory(false,year,sort);
                }
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends whichever gesture is active: Refreshing calls finishRefresh, Loading calls
        // finishLoadMore, and any other state is left alone. The null check covers a call arriving
        // when refreshLayout is unset.
        if (refreshLayout != null && refreshLayout.getState()!=null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            }else if(refreshLayout.getState() == RefreshState.Loading){
                refreshLayout.finishLoadMore();
            }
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

    /**
     * isLoadMore true appends the new records after the current ones; false replaces the whole
     * list. bean must be non-null.
     */
    @Override
    public void success(LotteryRecordBean bean,boolean isLoadMore) {
        if (isLoadMore){
            lotteryRecordAdapter.addData(bean.getRecordList());
        }else{
            lotteryRecordAdapter.setNewData(bean.getRecordList());
        }
        // The header always shows the fragment's current year, which setData may have changed
        // since the request went out.
        headerTitle.setText(year+"年历史开奖记录");
    }

    /**
     * Casts the host activity, so hosting this fragment in any other activity makes this call
     * throw ClassCastException.
     */
    @Override
    public void getAdListSuccess(CommAdvertBean bean) {
        ((LotteryHistoryActivity)getActivity()).initTopAd(bean);
    }

    private void initRecycler() {
        lotteryRecordAdapter = new LotteryRecordAdapter();
        // The header is added before the adapter is set on the RecyclerView, so it is part of the
        // first layout.
        lotteryRecordAdapter.addHeaderView(getHeaderView());
        lotteryRecordAdapter.setOnItemClickListener(getOnItemClickListener());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setHasFixedSize(true);
        HorizontalDividerItemDecoration horizontalDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.dividerColor))
                .sizeResId(R.dimen.divider)
                .build();
        recycler.addItemDecoration(horizontalDecoration);
        recycler.setAdapter(lotteryRecordAdapter);
        OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads with false (replace) and load-more with true (append), both
                // using the current year and sort.
                mPresenter.lotteryHistory(false, year, sort);
            }
        };
        OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.lotteryHistory(true, year, sort);
            }
        };
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setOnLoadMoreListener(onLoadMoreListener);
    }

    private BaseQuickAdapter.OnItemClickListener getOnItemClickListener(){
        return new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LotteryRecordAdapter adapter1 = (LotteryRecordAdapter) adapter;
                LotteryRecordBean.RecordListBean item = adapter1.getData().get(position);
                String id = item.getId();
                Log.i(TAG, "onItemClick: ----------------------- " + id);
                Intent i = new Intent();
                // LotteryeDetailActivity receives the record id under the key "id".
                i.putExtra("id",id);
                i.setClass(getActivity(), LotteryeDetailActivity.class);
                launchActivity(i);
            }
        };
    }
    private View getHeaderView() {
        // The recycler's parent is passed only to give the header suitable layout parameters;
        // false keeps the header from being attached there.
        View view = getLayoutInflater().inflate(R.layout.head_lottery_record, (ViewGroup) recycler.getParent(), false);
        headerTitle = view.findViewById(R.id.title);
        headerTitle.setText(year+"年历史开奖记录");
        TextView tvsort = view.findViewById(R.id.sort);
        TextView wuxing = view.findViewById(R.id.wuxing);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.sort:
                        // The label on the button, not the sort field, decides the next state.
                        // While the label reads 降序 a tap switches it to 升序 and sets sort 0, and
                        // any other label gives sort 1. Either way the list is reloaded as a first
                        // page, so sort stays -1 only until the first tap.
                        if ("降序".equals(tvsort.getText())) {
                            tvsort.setText("升序");
                            sort = 0;
                            mPresenter.lotteryHistory(false,LotteryRecordFragment.this.year,sort);
                        } else {
                            tvsort.setText("降序");
                            sort = 1;
                            mPresenter.lotteryHistory(false,LotteryRecordFragment.this.year,sort);
                        }
                        break;
                    case R.id.wuxing:
                        // Flips the adapter's wuxing flag and rebinds every row with
                        // notifyDataSetChanged. The button's background and text colour then show
                        // the new state: blue with white text when on, white with black text when
                        // off.
                        if(lotteryRecordAdapter.isShowWuXing()){
                            lotteryRecordAdapter.setShowWuXing(false);
                            lotteryRecordAdapter.notifyDataSetChanged();
                            wuxing.setBackgroundResource(R.drawable.shape_button_white2);
                            wuxing.setTextColor(getResources().getColor(R.color.black));
                        }else{
                            lotteryRecordAdapter.setShowWuXing(true);
                            lotteryRecordAdapter.notifyDataSetChanged();
                            wuxing.setBackgroundResource(R.drawable.shape_button_blue);
                            wuxing.setTextColor(getResources().getColor(R.color.white));
                        }
                        break;
                }
            }
        };
        tvsort.setOnClickListener(listener);
        wuxing.setOnClickListener(listener);
        return view;
    }


}
