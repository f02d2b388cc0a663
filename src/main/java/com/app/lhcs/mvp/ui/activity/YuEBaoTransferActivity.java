/*
 * Reads the transfer direction from the intent, normalises it to TYPE_IN or TYPE_OUT, and sets
 * every title, label, hint and button text from it. It asks the presenter for the transfer page.
 * getAmountTransferPageSuccess keeps the answer in page and fills the views, and the "all" button
 * copies page's available amount into the input. submit validates the amount and sends token,
 * amount and type. On success a message is shown and the screen finishes.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerYuEBaoTransferComponent;
import com.app.lhcs.mvp.contract.YuEBaoTransferContract;
import com.app.lhcs.mvp.model.bean.DepositAmountTransferBean;
import com.app.lhcs.mvp.presenter.YuEBaoTransferPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 余额宝转入 (the "type" extra 1: from the bonus balance into the savings) or 转出 (no extra:
 * back to the bonus balance). Shows the balance the transfer draws on; the savings screen reloads
 * when this one closes.
 */
public class YuEBaoTransferActivity extends BaseActivity<YuEBaoTransferPresenter> implements YuEBaoTransferContract.View {

    /**
     * These codes are sent as "type" both in the page request and in the transfer request.
     */
    private static final int TYPE_IN = 1;
    private static final int TYPE_OUT = 2;

    private int type;
    private TextView tvAvailable;
    private TextView tvDeposit;
    private TextView tvRate;
    private TextView tvTips;
    private EditText etAmount;
    /**
     * Null until the page answer arrives; the "all" button relies on this and does nothing before
     * it.
     */
    private DepositAmountTransferBean page;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerYuEBaoTransferComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_yu_ebao_transfer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only 1 gives TYPE_IN; any other value, including a missing extra, 0 or 3, becomes
        // TYPE_OUT (2).
        type = getIntent().getIntExtra("type", TYPE_OUT) == TYPE_IN ? TYPE_IN : TYPE_OUT;
        ((TextView) findViewById(R.id.title_name)).setText(type == TYPE_IN ? "转入余额宝" : "转出余额宝");
        findViewById(R.id.title_right_text).setVisibility(View.GONE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        TextView tvAvailableLabel = findViewById(R.id.tvAvailableLabel);
        tvAvailableLabel.setText(type == TYPE_IN ? "可转入余额（元）" : "可转出金额（元）");
        tvAvailable = findViewById(R.id.tvAvailable);
        tvDeposit = findViewById(R.id.tvDeposit);
        tvRate = findViewById(R.id.tvRate);
        tvTips = findViewById(R.id.tvTips);
        etAmount = findViewById(R.id.etAmount);
        etAmount.setHint(type == TYPE_IN ? "请输入转入金额" : "请输入转出金额");
        findViewById(R.id.tvAll).setOnClickListener(v -> {
            if (page != null) {
                etAmount.setText(page.getAvailableAmount());
                etAmount.setSelection(etAmount.getText().length());
            }
        });
        TextView btSubmit = findViewById(R.id.btSubmit);
        btSubmit.setText(type == TYPE_IN ? "确认转入" : "确认转出");
        btSubmit.setOnClickListener(v -> submit());
        // The page is requested for the same direction the transfer will use.
        mPresenter.getAmountTransferPage(type);
    }

    private void submit() {
        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showMessage(type == TYPE_IN ? "请输入转入金额" : "请输入转出金额");
            return;
        }
        // The same check as the amount input elsewhere: parseDouble only runs on text that
        // isOnlyPointNumber accepted, and zero is rejected.
        if (!DialogUtils.isOnlyPointNumber(amount) || Double.parseDouble(amount) <= 0) {
            showMessage("您输入的金额不合法");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("amount", amount);
        params.put("type", type);
        mPresenter.getDepositAmountTransfer(params);
    }

    @Override
    public void getAmountTransferPageSuccess(DepositAmountTransferBean bean) {
        if (bean == null) {
            return;
        }
        page = bean;
        tvAvailable.setText(bean.getAvailableAmount());
        tvDeposit.setText("余额宝：" + bean.getDepositMoneyAmount() + "元");
        // The rate and minimum are shown as returned, without formatting.
        tvRate.setText("七日年化 " + bean.getReturnRatePerYear() + "，最低" + bean.getMinAmount() + "元");
        tvTips.setText(bean.getTips());
    }

    @Override
    public void getDepositAmountTransferSuccess(String result) {
        showMessage(TextUtils.isEmpty(result) ? "操作成功" : result);
        // Closes the screen right after the message.
        killMyself();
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
