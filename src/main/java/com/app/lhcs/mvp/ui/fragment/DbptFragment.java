/*
 * Shows a list returned by GPCPresenter for request type "2" and opens a row's link in an outside
 * app. The list is fetched each time the fragment resumes and again on pull-to-refresh; both send
 * the stored token with the same type. Results arrive in getDataSuccess, which replaces all rows
 * and ends the refresh, while showMessage ends the refresh as failed.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerDbptComponent;
import com.app.lhcs.mvp.contract.GPCContract;
import com.app.lhcs.mvp.model.bean.GPCBean;
import com.app.lhcs.mvp.presenter.GPCPresenter;
import com.app.lhcs.mvp.ui.adapter.DbptAdapter;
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

/**
 * The fragment acts as its own refresh listener, registered in initRecycler.
 */
public class DbptFragment extends BaseFragment<GPCPresenter> implements GPCContract.View, OnRefreshListener {

    @BindView(R.id.web_ll)
    LinearLayout webLl;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecycler; getDataSuccess and the tap handler both use it, so it must exist
     * before the first response.
     */
    private DbptAdapter dbptAdapter;


    public static DbptFragment newInstance() {
        DbptFragment fragment = new DbptFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDbptComponent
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
    public void initData(Bundle savedInstanceState) {
        // This only wires up the list; the first request is made by onResume.
        initRecycler();
    }


    /**
     * The token is read from SPUtils on every call, so a token stored after login is used by the
     * next request.
     */
    public void refreshData() {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", SPUtils.getInstance().getString("token"));
        // The type is sent as the text "2"; onRefresh builds the same map.
        maps.put("type", "2");
        mPresenter.getData(maps);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen comes back into view, not only on first show.
        refreshData();
    }


    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        dbptAdapter = new DbptAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(dbptAdapter);
        dbptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GPCBean.ListBean listBean = dbptAdapter.getData().get(position);
                // only web links are opened in the browser
                if(!TextUtils.isEmpty(listBean.getUrl()) && listBean.getUrl().startsWith("http")){
                    // The prefix test also accepts https links; TextUtils.isEmpty rejects null and
                    // empty urls before startsWith runs.
                    Intent intent = new Intent();
                    // ACTION_VIEW lets the system pick the app for the link; if no app can handle
                    // it, startActivity throws ActivityNotFoundException.
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(listBean.getUrl()));
                    startActivity(intent);
                }
            }
        });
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
        // A failed request reports through this method, so the refresh header is closed here with
        // success set to false; without this it would keep spinning.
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
    public void getDataSuccess(List<GPCBean.ListBean> bean) {
        // All rows are replaced, so a refresh never duplicates entries.
        dbptAdapter.setNewData(bean);
        refreshLayout.finishRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same request as refreshData.
        Map<String, String> maps = new HashMap<>();
        maps.put("token", SPUtils.getInstance().getString("token"));
        maps.put("type", "2");
        mPresenter.getData(maps);

    }
}
