/*
 * Shows the points balance, a notice and the ways to get points. All three come from a single
 * presenter call, getlastNotice(TYPE_SCORE), made in onResume, so initData only wires the views.
 * getlastNoticeSuccess fills the balance and notice text, starts the marquee and replaces the menu
 * data. A menu tap goes through onMenu, which opens a screen by the item's code or shows a message
 * for codes it does not handle.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerRechargeIntegralComponent;
import com.app.lhcs.mvp.contract.RechargeIntegralContract;
import com.app.lhcs.mvp.model.bean.RechargeMenuBean;
import com.app.lhcs.mvp.model.bean.TopUpBean;
import com.app.lhcs.mvp.presenter.RechargeIntegralPresenter;
import com.app.lhcs.mvp.ui.adapter.RechargeMenuAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 积分充值 from the mine page: the points balance, the latest notice and the ways to get points
 * (platform credit to points, bonus exchange, ...). The title's right text opens the growth value
 * records (HandselActivity in "level" mode).
 */
public class RechargeIntegralActivity extends BaseActivity<RechargeIntegralPresenter> implements RechargeIntegralContract.View {

    /** The recharge home of points (app/recharge/index). */
    private static final int TYPE_SCORE = 1;

    /**
     * Filled on each successful load; a null result leaves the previous value.
     */
    private TextView tvScoreBalance;
    private TextView tvNotice;
    private RechargeMenuAdapter menuAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeIntegralComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge_integral;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("积分充值");
        TextView titleRightText = findViewById(R.id.title_right_text);
        titleRightText.setText("成长值");
        titleRightText.setVisibility(View.VISIBLE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        titleRightText.setOnClickListener(v -> {
            Intent intent = new Intent(this, HandselActivity.class);
            // The "form" extra set to "level" selects the growth value records on HandselActivity.
            intent.putExtra("form", "level");
            launchActivity(intent);
        });
        tvScoreBalance = findViewById(R.id.tvScoreBalance);
        tvNotice = findViewById(R.id.tvNotice);
        RecyclerView recycler = findViewById(R.id.recycler);
        menuAdapter = new RechargeMenuAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(menuAdapter);
        // The tapped bean is passed on, so dispatch follows its server-sent code.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> onMenu(menuAdapter.getData().get(position)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return so that a recharge made on the next screen shows.
        mPresenter.getlastNotice(TYPE_SCORE);
    }

    private void onMenu(RechargeMenuBean menu) {
        switch (menu.getCode()) {
            // Opens OnlineRechargeActivity with type 3, the same extra RechargeCentreActivity
            // sends for this code.
            case 3:
                Intent intent = new Intent(this, OnlineRechargeActivity.class);
                intent.putExtra("type", 3);
                launchActivity(intent);
                break;
            // Code 8 opens TixianActivity with no extras.
            case 8:
                launchActivity(new Intent(this, TixianActivity.class));
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            // The wallet codes are forwarded unchanged as the "code" extra, so CGWalletActivity
            // picks the wallet.
            case 10:
                Intent walletIntent = new Intent(this, CGWalletActivity.class);
                walletIntent.putExtra("code", menu.getCode());
                launchActivity(walletIntent);
                break;
            // Any code not listed gets the not-yet-open message.
            default:
                showMessage("该充值方式暂未开放");
                break;
        }
    }

    @Override
    public void getlastNoticeSuccess(TopUpBean topUpBean) {
        // A null result keeps the balance, notice and menu already shown.
        if (topUpBean == null) {
            return;
        }
        tvScoreBalance.setText(topUpBean.getScoreBalance());
        // An empty notice is shown as "暂无公告".
        tvNotice.setText(TextUtils.isEmpty(topUpBean.getNotice()) ? "暂无公告" : topUpBean.getNotice());
        // A marquee scrolls only while selected.
        tvNotice.setSelected(true);
        // Replaces the menu on every resume, so the list always matches the latest response.
        menuAdapter.setNewData(topUpBean.getMenuList());
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
