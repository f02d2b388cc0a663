/*
 * Loads the recharge amounts for the pay type taken from the arguments into a three-column grid,
 * lets the user mark one, and on submit asks the presenter for a payment address for that amount.
 * Both presenter requests come back through the view methods of the same names.
 * listRechargeOnlineConfig clears the selection and replaces the grid, and getRechargeOnlineUrl
 * opens the returned address with ACTION_VIEW. The adapter holds the current selection, so the
 * grid, the submit check and a reload all go through it. Pull-to-refresh reloads the amounts, and
 * load-more is switched off.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.di.component.DaggerSubOnlineRechargeComponent;
import com.app.lhcs.mvp.contract.SubOnlineRechargeContract;
import com.app.lhcs.mvp.model.bean.OnlineRechargeListBean;
import com.app.lhcs.mvp.presenter.SubOnlineRechargePresenter;
import com.app.lhcs.mvp.ui.activity.ContactCustomerServiceActivity;
import com.app.lhcs.mvp.ui.adapter.OnlineRechargeMoneyAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.List;

/**
 * 在线充值 inside the recharge centre: the amounts offered for one payment way (the "payType"
 * argument, the menu code), one is picked and submitted; the server answers the order's payment
 * page, which opens in the browser. The order stays pending until the payment service reports it
 * paid. Views are bound by SubOnlineRechargeFragment_ViewBinding.
 */
public class SubOnlineRechargeFragment extends BaseFragment<SubOnlineRechargePresenter> implements SubOnlineRechargeContract.View {

    /**
     * The same key is written by newInstance and read by initData.
     */
    private static final String ARG_PAY_TYPE = "payType";

    /**
     * These four views are never assigned in this class, yet initData uses recycler and
     * refreshLayout directly, so they must be bound before it runs.
     */
    RecyclerView recycler;
    Button btSumbitOrder;
    TextView tvZXKF;
    SmartRefreshLayout refreshLayout;
    private OnlineRechargeMoneyAdapter moneyAdapter;
    /**
     * Stays 1 when no argument is given.
     */
    private int payType = 1;

    public static SubOnlineRechargeFragment newInstance(int payType) {
        SubOnlineRechargeFragment fragment = new SubOnlineRechargeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAY_TYPE, payType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSubOnlineRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sub_online_recharge, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without arguments the default of 1 is kept, and a missing key also yields 1.
        if (getArguments() != null) {
            payType = getArguments().getInt(ARG_PAY_TYPE, 1);
        }
        moneyAdapter = new OnlineRechargeMoneyAdapter(R.layout.item_online_recharge_money);
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycler.setAdapter(moneyAdapter);
        // A tap stores the tapped bean as the selection; redrawing the whole grid lets every cell
        // reflect the change.
        moneyAdapter.setOnItemClickListener((adapter, view, position) -> {
            moneyAdapter.setListBean(moneyAdapter.getData().get(position));
            moneyAdapter.notifyDataSetChanged();
        });
        // The amounts arrive as one list, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        // Refresh asks for the same pay type again; its answer also clears the selection.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.listRechargeOnlineConfig(payType));
        mPresenter.listRechargeOnlineConfig(payType);
    }

    /**
     * Not an override; it is reached by view id, and ids other than these two are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btSumbitOrder:
                OnlineRechargeListBean selected = moneyAdapter.getListBean();
                // With nothing selected, a prompt is shown and no request is sent.
                if (selected == null) {
                    showMessage("请选择充值金额");
                    return;
                }
                // Sends the selected bean's amount together with this page's pay type.
                mPresenter.getRechargeOnlineUrl(selected.getAmount(), payType);
                break;
            case R.id.tvZXKF:
                startActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
                break;
        }
    }

    @Override
    public void listRechargeOnlineConfig(List<OnlineRechargeListBean> result) {
        // The selection is cleared before the new data arrives, so an amount from the old list
        // cannot be submitted after a reload.
        moneyAdapter.setListBean(null);
        moneyAdapter.setNewData(result);
    }

    @Override
    public void getRechargeOnlineUrl(String result) {
        // A null or empty address shows an error message and opens nothing.
        if (TextUtils.isEmpty(result)) {
            showMessage("获取支付地址失败,请联系客服");
            return;
        }
        // ACTION_VIEW lets the system choose an app that can handle the address's scheme.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(result)));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Only the refresh spinner can be active, since load-more is disabled in initData.
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shown as a toast through the app's Utils helper.
        Utils.myShowToast(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
