/*
 * Shows one lottery type's recorded draw videos as a two-column grid with pull-to-refresh and
 * load-more. The parent sets the type through setType, which stores it both in the field and in
 * the fragment arguments, and initData reads it back before the first request. Each request goes
 * through the injected presenter as a map holding that type, and the presenter calls
 * listLotteryVideoSuccess, which either replaces or extends the adapter's list depending on the
 * load-more flag passed through unchanged. Tapping a grid item opens the play screen with the type
 * and that item's id.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerLotteryVideoRecordChildComponent;
import com.app.lhcs.mvp.contract.LotteryVideoRecordChildContract;
import com.app.lhcs.mvp.model.bean.LotteryVideoRecordBean;
import com.app.lhcs.mvp.presenter.LotteryVideoRecordChildPresenter;
import com.app.lhcs.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.app.lhcs.mvp.ui.adapter.LotteryVideoRecordAdapter;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to its own SmartRefreshLayout, so refresh and load-more gestures come straight back into
 * this class as onRefresh and onLoadMore.
 */
public class LotteryVideoRecordChildFragment extends BaseFragment<LotteryVideoRecordChildPresenter> implements LotteryVideoRecordChildContract.View ,OnRefreshListener,OnLoadMoreListener {

    /**
     * Created in initRecycler, so it is null until initData has run, and listLotteryVideoSuccess
     * relies on that order.
     */
    LotteryVideoRecordAdapter lotteryVideoRecordAdapter;
    @BindView(R.id.lotteryViedeoRecycler)
    RecyclerView lotteryViedeoRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Defaults to 0 when neither setType nor the arguments supply a value.
     */
    private  int type;

    public int getType() {
        return type;
    }

    /**
     * Replaces any existing arguments bundle with one holding only "type", so a fragment recreated
     * by the system can still recover the type in initData. Call it before the fragment is added,
     * because Fragment.setArguments rejects later calls.
     */
    public void setType(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Takes no type; callers follow it with setType.
     */
    public static LotteryVideoRecordChildFragment newInstance() {
        LotteryVideoRecordChildFragment fragment = new LotteryVideoRecordChildFragment();
        return fragment;
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Dagger component injects mPresenter here, and sendRequestData in initData depends on
        // that having already happened.
        DaggerLotteryVideoRecordChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_video_record_child, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Prefers the saved argument and falls back to the current field value, so a type given
        // only through the field is kept.
        if (getArguments() != null) type = getArguments().getInt("type", type);
        initRecycler();
        // The first load uses false, so its result replaces the adapter data rather than being
        // appended.
        sendRequestData(false);
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Two columns in vertical orientation, so items of different heights stagger instead of
        // lining up in rows.
        StaggeredGridLayoutManager mLayoutManage = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        lotteryViedeoRecycler.setLayoutManager(mLayoutManage);
        lotteryVideoRecordAdapter = new LotteryVideoRecordAdapter(R.layout.item_lottery_video_record);
        lotteryViedeoRecycler.setAdapter(lotteryVideoRecordAdapter);
        // The empty layout shows whenever the adapter holds no items, including before the first
        // response arrives.
        lotteryVideoRecordAdapter.setEmptyView(R.layout.empty_liuhe_gallery_search, lotteryViedeoRecycler);
        lotteryVideoRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //查看录播视频
                Intent intent = new Intent(getActivity(), LotteryVideoRecordPlayActivity.class);
                // The item's position indexes the adapter's current data list, which is the same
                // list that setNewData and addData fill.
                intent.putExtra("type", getType());
                intent.putExtra("lotteryVideoId",lotteryVideoRecordAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
        }
    }

    @Override
    public void hideLoading() {

        // Only the indicator that is actually running is closed, so a load-more response does not
        // end a pull-to-refresh gesture, and the reverse holds too.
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
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {

            // Sends the same type-only map as a refresh and differs only by the true flag that the
            // presenter passes back.
            sendRequestData(true);
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        sendRequestData(false);
    }

    public void sendRequestData(boolean isLoadMore) {
        // The only parameter sent is "lotteryType", taken from getType().
        Map map = new HashMap();
        map.put("lotteryType", getType());
        mPresenter.listLotteryVideo(map,isLoadMore);
    }


    @Override
    public void listLotteryVideoSuccess(List<LotteryVideoRecordBean> data, boolean isLoadMore) {
        // A null or empty result leaves the current list untouched in both branches. For example,
        // a refresh that returns zero items keeps the previously shown videos on screen.
        if (!isLoadMore) {
            if (data != null && data.size() > 0)
                lotteryVideoRecordAdapter.setNewData(data);
        } else {
            if (data != null && data.size() > 0)
                lotteryVideoRecordAdapter.addData(data);
        }
    }
}
