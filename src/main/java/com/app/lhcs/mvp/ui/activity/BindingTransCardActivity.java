package com.app.lhcs.mvp.ui.activity;

import android.app.AlertDialog;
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
import com.app.lhcs.di.component.DaggerBindingTransCardComponent;
import com.app.lhcs.mvp.contract.BindingTransCardContract;
import com.app.lhcs.mvp.presenter.BindingTransCardPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定银行卡 that withdrawals are paid to: holder, bank, card number and branch. Callers pass the
 * "inType" they were opened with; "3" (withdraw to a bank card) goes on to the withdraw screen
 * once the card is bound, other values just close.
 */
public class BindingTransCardActivity extends BaseActivity<BindingTransCardPresenter> implements BindingTransCardContract.View {

    private static final String[] BANKS = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "交通银行", "招商银行", "中国邮政储蓄银行"};

    private EditText etRealName;
    private TextView tvBankName;
    private EditText etCardNo;
    private EditText etBankBranch;
    private String inType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindingTransCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_binding_trans_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        inType = getIntent().getStringExtra("inType");
        ((TextView) findViewById(R.id.title_name)).setText("绑定银行卡");
        findViewById(R.id.title_right_text).setVisibility(View.GONE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        etRealName = findViewById(R.id.etRealName);
        tvBankName = findViewById(R.id.tvBankName);
        etCardNo = findViewById(R.id.etCardNo);
        etBankBranch = findViewById(R.id.etBankBranch);
        tvBankName.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("选择银行")
                .setItems(BANKS, (dialog, which) -> tvBankName.setText(BANKS[which]))
                .show());
        findViewById(R.id.btSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String realName = etRealName.getText().toString().trim();
        String bankName = tvBankName.getText().toString().trim();
        String cardNo = etCardNo.getText().toString().replace(" ", "");
        String branch = etBankBranch.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            showMessage("请输入持卡人姓名");
        } else if (TextUtils.isEmpty(bankName)) {
            showMessage("请选择开户银行");
        } else if (cardNo.length() < 12 || cardNo.length() > 19 || !cardNo.matches("\\d+")) {
            showMessage("请输入正确的银行卡号");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("realName", realName);
            params.put("bankName", bankName);
            params.put("cardNo", cardNo);
            params.put("bankBranch", branch);
            mPresenter.setMyBindingCard(params);
        }
    }

    @Override
    public void getMyBindingCardSuccess(String s) {
        showMessage(TextUtils.isEmpty(s) ? "绑定成功" : s);
        SPUtils.getInstance().put("isBandCard", true);
        if ("3".equals(inType)) {
            Intent intent = new Intent(this, WithdrawMonryActivity.class);
            intent.putExtra("type", 0);
            launchActivity(intent);
        }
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
