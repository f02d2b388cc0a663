/*
 * Shows a four-column grid of link entries and reloads it whenever the fragment resumes and on
 * pull-to-refresh. Both paths build the same request map, the saved token plus type "1", and pass
 * it to the presenter's getData. The list arrives in getDataSuccess, which replaces all adapter
 * data and ends the refresh indicator, while showMessage shows the text and ends the refresh as
 * failed. Tapping an item opens its url in an external viewer when the url starts with http.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerGPCComponent;
import com.app.lhcs.mvp.contract.GPCContract;
import com.app.lhcs.mvp.model.bean.GPCBean;
import com.app.lhcs.mvp.presenter.GPCPresenter;
import com.app.lhcs.mvp.ui.adapter.GPCAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GPCFragment extends BaseFragment<GPCPresenter> implements GPCContract.View, OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecycler. It is replaced wholesale on each successful load, never appended
     * to.
     */
    private GPCAdapter gpcAdapter;

    @BindView(R.id.web_ll)
    LinearLayout webLl;

    public static GPCFragment newInstance() {
        return new GPCFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGPCComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gpc, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycler();
    }

    /**
     * Called from onResume, so the grid is fetched again each time the fragment resumes, not just
     * once at startup.
     */
    public void refreshData() {
        Map<String, Object> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("type", "1");
        mPresenter.getData(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        gpcAdapter = new GPCAdapter(R.layout.item_gpc);
        // Four items per row. The vertical divider decoration draws the shape_line drawable
        // beneath each item.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycler.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_line));
        recycler.addItemDecoration(dividerItemDecoration);
        recycler.setAdapter(gpcAdapter);
        gpcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GPCBean.ListBean listBean = gpcAdapter.getData().get(position);

                // Only urls beginning with "http" are opened, which also covers "https". An empty
                // url or any other scheme makes the tap do nothing. The implicit VIEW intent
                // leaves it to the system to choose the app that opens the link.
                if (!TextUtils.isEmpty(listBean.getUrl()) && listBean.getUrl().startsWith("http")){
                    Intent intent= new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(listBean.getUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
        // showMessage doubles as the failure path: finishRefresh(false) ends a running
        // pull-to-refresh as unsuccessful.
        refreshLayout.finishRefresh(false);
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
    public void getDataSuccess(List<GPCBean.ListBean> listBean) {
        // There is no paging: the received list replaces everything shown, and an empty list
        // clears the grid.
        gpcAdapter.setNewData(listBean);
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Builds the same request as refreshData, so a pull-to-refresh and a resume fetch
        // identical data.
        Map<String, Object> map = new HashMap<>();
        String token = SPUtils.getInstance().getString("token");
        map.put("token", token);
        map.put("type", "1");
        mPresenter.getData(map);
    }
}
