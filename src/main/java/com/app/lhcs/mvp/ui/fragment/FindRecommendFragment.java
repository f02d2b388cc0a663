/*
 * Shows a paged, searchable two-column list of recommended find entries and keeps it in step with
 * the detail screen. Requests go out through getFindData, which builds a parameter map from the
 * saved token, the current page counter and the optional keyword, and hands it to the injected
 * presenter. Results return in getDataSuccess, which replaces or appends the adapter data and
 * advances the page. Pull-to-refresh, the search button and clearing the search box all reset the
 * page to 1 first, while load-more keeps the current page. The detail screen opened for a tapped
 * item can send back title and like values, which are written into that row on return.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.KeyboardUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerFindRecommendComponent;
import com.app.lhcs.mvp.contract.FindRecommendContract;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.app.lhcs.mvp.presenter.FindRecommendPresenter;
import com.app.lhcs.mvp.ui.activity.FindDetailsActivity;
import com.app.lhcs.mvp.ui.adapter.FindAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 发现之推荐
 */
public class FindRecommendFragment extends BaseFragment<FindRecommendPresenter> implements FindRecommendContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Created in initRecycler, so it is null until initData has run.
     */
    private FindAdapter findAdapter;
    /**
     * Next page to request, starting at 1. getDataSuccess raises it only after a non-empty page,
     * so an empty load-more leaves it where it is and the next load-more asks for the same page.
     */
    private int pageNum = 1;
    /**
     * An empty value means no keyword filter. It is set from the search box when the search button
     * is clicked, and reset when the box is cleared.
     */
    private String mKeyword = "";

    public static FindRecommendFragment newInstance() {
        return new FindRecommendFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFindRecommendComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_recommend, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box drops the filter and reloads page 1 at once, without waiting
                // for a search click. Any non-empty edit does nothing until tv_search is tapped.
                if (TextUtils.isEmpty(s.toString())) {
                    mKeyword = "";
                    refreshData();
                    KeyboardUtils.hideSoftInput(etSearch);
                }
            }
        });
        initRecycler();
        // The first page is requested only after initRecycler, because getDataSuccess writes the
        // result into findAdapter.
        getFindData();
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Restarts from page 1 with whatever mKeyword holds. A caller that wants a different filter
     * must set mKeyword first.
     */
    public void refreshData() {
        pageNum = 1;
        getFindData();
    }

    /**
     * 获取发现数据
     */
    private void getFindData() {
        // On the third load with keyword "abc", the map holds token, pageSize 10, pageNum 3,
        // commend "1" and keyword "abc". With no keyword, that key is left out rather than sent
        // empty.
        Map<String, Object> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("commend", "1");
        if (!TextUtils.isEmpty(mKeyword)) {
            map.put("keyword", mKeyword);
        }
        // Without a presenter the request is skipped, and the list and the refresh indicator stay
        // as they are.
        if (mPresenter != null) {
            mPresenter.getFindData(map);
        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing || refreshLayout.getState() != RefreshState.Loading) {
        }
    }

    @Override
    public void hideLoading() {
        // Ends whichever indicator is running: a pull-to-refresh is finished as a refresh and a
        // load-more as a load. Any other state needs nothing. The null checks cover calls that
        // arrive after unbind has nulled refreshLayout.
        if (refreshLayout != null && refreshLayout.getState() != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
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

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Two columns in a vertical staggered grid, so items of different heights pack unevenly.
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler.setHasFixedSize(true);
        findAdapter = new FindAdapter(R.layout.item_find);
        // The empty view is inflated against the recycler's parent for layout params only and is
        // not attached. The adapter shows it while it holds no data.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.null_view, (ViewGroup) recycler.getParent(), false);
        findAdapter.setEmptyView(view);
        recycler.setAdapter(findAdapter);
        // The tapped position goes out as fragmentPosition, so the detail screen's result can be
        // matched back to the same row.
        findAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //跳转详情
            FindFragmentBean.ListBean bean = findAdapter.getData().get(position);
            Intent intent = new Intent(getActivity(), FindDetailsActivity.class);
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("discoveryId", bean.getDiscoveryId());
            intent.putExtra("fragmentPosition", position);//当前条目的位置
            intent.putExtra("lotteryType", bean.getLotteryType());
            // Request code 456 is never checked on return. onActivityResult acts on the result
            // code alone.
            startActivityForResult(intent, 456);
        });
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        getFindData();
    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is not reset here. After page N succeeds it already points to N+1, so this call
        // fetches the next page.
        getFindData();
    }

    @Override
    public void getDataSuccess(FindFragmentBean findFragmentBean) {
        // A response counts as data only when the bean, its list and at least one item all exist.
        // Anything else goes to the else branch.
        if (findFragmentBean != null && findFragmentBean.getList() != null && findFragmentBean.getList().size() > 0) {
            // Page 1 replaces the list, so a refresh or a new search drops the old rows, and later
            // pages append. For example, after pages 1 and 2 of 10 items each, 20 rows show and
            // pageNum is 3.
            if (pageNum == 1) {
                findAdapter.setNewData(findFragmentBean.getList());
            } else {
                findAdapter.addData(findFragmentBean.getList());
            }
            pageNum++;
        } else {
            // An empty first page clears the list and installs a fresh empty view. An empty later
            // page keeps the rows already shown and only redraws.
            if (pageNum == 1) {
                findAdapter.setNewData(null);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.null_view, (ViewGroup) recycler.getParent(), false);
                findAdapter.setEmptyView(view);
            } else {
                findAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 852 is acted on. The extras are read with -1 defaults, so a missing
        // position skips the update entirely.
        if (resultCode == 852) {
            if (data != null) {
                int thumbUp = data.getIntExtra("thumbUp", -1);
                int thumbUpCount = data.getIntExtra("thumbUpCount", -1);
                int position = data.getIntExtra("position", -1);
                String title = data.getStringExtra("title");
                // The returned position is used directly as an index into the adapter's current
                // data. notifyItemChanged then redraws only that row.
                if (position >= 0) {
                    findAdapter.getData().get(position).setTitle(title);
                    findAdapter.getData().get(position).setThumbUp(thumbUp);
                    findAdapter.getData().get(position).setThumbUpCount(thumbUpCount);
                    findAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // The keyword is taken exactly as typed. An empty string is treated as no filter by
        // getFindData.
        mKeyword = etSearch.getText().toString();
        refreshData();
        KeyboardUtils.hideSoftInput(etSearch);
    }
}
