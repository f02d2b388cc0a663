/*
 * Shows the user's discount entries for one discount type and opens a detail screen for a tapped
 * row. The type is held only in a field set through setType. Each resume or pull-to-refresh sends
 * that type, together with the stored token, to DiscountsActiPresenter.myDiscountList. The
 * presenter answers through getMyDiscountList, which replaces the rows, and through showLoading
 * and hideLoading, which either show the blocking dialog or end the pull-to-refresh.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerDiscountsActiComponent;
import com.app.lhcs.mvp.contract.DiscountsActiContract;
import com.app.lhcs.mvp.model.bean.MyDiscountsListBean;
import com.app.lhcs.mvp.presenter.DiscountsActiPresenter;
import com.app.lhcs.mvp.ui.activity.DiscountsDetailsActivity;
import com.app.lhcs.mvp.ui.adapter.MyDiscountsListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class DiscountsActiFragment extends BaseFragment<DiscountsActiPresenter> implements DiscountsActiContract.View, OnRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The type is not saved in the arguments: newInstance leaves it at 0, and a fragment recreated
     * by the system starts at 0 again unless setType is called before onResume, because every
     * request reads it.
     */
    private int type;
    MyDiscountsListAdapter myDiscountsListAdapter;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static DiscountsActiFragment newInstance() {
        return new DiscountsActiFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiscountsActiComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discounts, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecycler();
    }

    @Override
    public void showLoading() {
        // While the user pulls to refresh, the layout shows its own header, so the dialog only
        // covers loads started by onResume.
        if (refreshLayout.getState() != RefreshState.Refreshing && refreshLayout.getState() != RefreshState.Loading) {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }

    @Override
    public void hideLoading() {
        // Within this class, the refresh header is finished only here, so a pull-to-refresh stays
        // open until the presenter calls hideLoading.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else {
            DialogUtils.cancelDialogForLoading();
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
    public void setData(Object data) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Requests on every resume, so the list reloads when the user returns from the detail
        // screen.
        requestData();
    }

    private void requestData() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("token", SPUtils.getInstance().getString("token"));
        // The discount type is sent as an int, and type is the fixed value 19 in every request.
        maps.put("discountType", getType());
        maps.put("type", 19);
        mPresenter.myDiscountList(maps);
    }


    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        myDiscountsListAdapter = new MyDiscountsListAdapter();
        // Inflated against the recycler's parent only for its layout params; the adapter shows it
        // when the list is empty.
        View inflate = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        myDiscountsListAdapter.setEmptyView(inflate);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recycler.setHasFixedSize(true);
        recycler.setAdapter(myDiscountsListAdapter);
        myDiscountsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DiscountsDetailsActivity.class);
                // Both the id and the image path come from the adapter's current data at the
                // tapped position.
                intent.putExtra("id", myDiscountsListAdapter.getData().get(position).getId());
                intent.putExtra("imgPath", myDiscountsListAdapter.getData().get(position).getImgPath());
                startActivity(intent);
            }
        });
    }

    @Override
    public void getMyDiscountList(MyDiscountsListBean bean) {
        // A null bean or a null list leaves the current rows in place, so the empty view appears
        // only for a returned empty list or before any data has arrived.
        if (bean != null && bean.getAdvertList() != null) {
            myDiscountsListAdapter.setNewData(bean.getAdvertList());
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same request as onResume.
        requestData();
    }
}
