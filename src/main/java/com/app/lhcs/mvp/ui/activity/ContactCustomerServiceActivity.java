/*
 * Loads two separate pieces of customer-service data at start and fills the screen from whichever
 * callback arrives. getContactMsgSuccess fills the hours and notice labels, and
 * getContactMsgSuccessV3 fills the channel list. The two calls do not depend on each other, so
 * either may finish first.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerContactCustomerServiceActivityComponent;
import com.app.lhcs.mvp.contract.ContactCustomerServiceActivityContract;
import com.app.lhcs.mvp.model.bean.CustomerServiceBean;
import com.app.lhcs.mvp.model.bean.CustomerServiceV3Bean;
import com.app.lhcs.mvp.presenter.ContactCustomerServiceActivityPresenter;
import com.app.lhcs.mvp.ui.adapter.ContactCustomerV3ServiceAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 联系客服: the service hours and notice (contactUs/V2) over the list of channels (contactUs/V3),
 * one ContactCustomerV3ServiceAdapter row each (QQ, the note app, or the online service page).
 */
public class ContactCustomerServiceActivity extends BaseActivity<ContactCustomerServiceActivityPresenter>
        implements ContactCustomerServiceActivityContract.View {

    private ImageView titleBack;
    private TextView titleName;
    private TextView tvWorkTime;
    private TextView tvNotice;
    private TextView tvEmpty;
    private RecyclerView rvService;
    private ContactCustomerV3ServiceAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerContactCustomerServiceActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_contact_customer_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        tvWorkTime = findViewById(R.id.tv_service_work_time);
        tvNotice = findViewById(R.id.tv_service_notice);
        tvEmpty = findViewById(R.id.tv_service_empty);
        rvService = findViewById(R.id.rv_customer_service);

        titleName.setText("联系客服");
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created empty; rows appear only when the channel list arrives.
        mAdapter = new ContactCustomerV3ServiceAdapter();
        rvService.setLayoutManager(new LinearLayoutManager(this));
        rvService.setAdapter(mAdapter);

        // Logged-in users may see more channels.
        String token = SPUtils.getInstance().getString("token", "");
        // The two requests are independent, and each callback touches only its own views.
        mPresenter.getContactMsg(token);
        mPresenter.getContactMsgV3(token);
    }

    @Override
    public void getContactMsgSuccess(CustomerServiceBean bean) {
        // With no data the labels keep the visibility set in the layout.
        if (bean == null) {
            return;
        }
        // Each label is shown only when its own text is present, so an empty work time leaves that
        // line as the layout set it.
        if (!TextUtils.isEmpty(bean.getWorkTime())) {
            tvWorkTime.setText("服务时间：" + bean.getWorkTime());
            tvWorkTime.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bean.getNotice())) {
            tvNotice.setText(bean.getNotice());
            tvNotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getContactMsgSuccessV3(List<CustomerServiceV3Bean> list) {
        // A null or empty list both show the empty-state text and hide no other view.
        mAdapter.setNewData(list);
        tvEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        // The loading dialog is shared through DialogUtils, not owned by this activity.
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
