/*
 * Collects a GB wallet account, asks for the payment password in SetPayPwdDialog, and posts both
 * to the binding endpoint. The submit button only checks that the account is non-empty and opens
 * the dialog. The dialog then calls submitRequest with the password, which builds the form, shows
 * the loading dialog and handles the reply. On success, bound reports the result, opens the
 * withdraw screen and finishes; any failure only shows a message, so the user can try again.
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
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.GsonUtil;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.utils.dialog.SetPayPwdDialog;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerBGPayBankComponent;
import com.app.lhcs.mvp.contract.BGPayBankContract;
import com.app.lhcs.mvp.presenter.BGPayBankPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定购宝钱包 for payouts (withdraw channel 2). Its contract declares no request, so the binding
 * is sent with EasyHttp to the wallet binding endpoint (app/my/bandCGPay, type 2 = GB wallet),
 * after the payment password. Once bound, the withdraw screen opens for the GB wallet.
 */
public class BGPayBankActivity extends BaseActivity<BGPayBankPresenter> implements BGPayBankContract.View, SetPayPwdDialog.AddPayCardInterFace {

    /** The GB wallet in app/my/bandCGPay (1 CG, 2 GB, 4 Go, 5 OKPay). */
    private static final int TYPE_GB = 2;
    /** The GB wallet in the withdraw channels. */
    private static final int WITHDRAW_TYPE_GB = 2;

    private EditText edInputAccount;
    private SetPayPwdDialog setPayPwdDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBGPayBankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bgpay_bank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("绑定购宝钱包");
        findViewById(R.id.title_right_text).setVisibility(View.GONE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        edInputAccount = findViewById(R.id.edInputAccount);
        // One dialog is kept for the screen's life so the button can check whether it is already
        // open.
        setPayPwdDialog = new SetPayPwdDialog(this, this);
        findViewById(R.id.btSumbitBank).setOnClickListener(v -> {
            // The account is trimmed here and again when sent, so an entry of only spaces is
            // refused and never posted.
            if (TextUtils.isEmpty(edInputAccount.getText().toString().trim())) {
                showMessage("请输入您的购宝钱包账号");
            } else if (!setPayPwdDialog.isShowing()) {
                setPayPwdDialog.show();
            }
        });
    }

    @Override
    public void submitRequest(String payPwd) {
        Map<String, String> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("transPassword", payPwd);
        params.put("type", String.valueOf(TYPE_GB));
        params.put("cgAccount", edInputAccount.getText().toString().trim());
        showLoading();
        // Both callbacks hide the loading dialog first, so it closes on every outcome of the
        // request.
        EasyHttp.post(ApiConstants.APP_DOMAIN + "app/my/bandCGPay")
                .params(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        hideLoading();
                        showMessage("绑定失败，请稍后再试");
                    }

                    @Override
                    public void onSuccess(String s) {
                        hideLoading();
                        // A body that does not parse to BaseResponse gives null and the generic
                        // failure text; a reply that parses but is not successful shows the
                        // server's subMsg instead.
                        BaseResponse response = GsonUtil.GsonToBean(s, BaseResponse.class);
                        if (response == null) {
                            showMessage("绑定失败，请稍后再试");
                        } else if (response.isSuccess()) {
                            bound(response.getMessage());
                        } else {
                            showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    private void bound(String message) {
        showMessage(TextUtils.isEmpty(message) ? "绑定成功" : message);
        Intent intent = new Intent(this, WithdrawMonryActivity.class);
        // This passes the withdraw channel number, which uses a different numbering from the
        // binding type even though both are 2 here.
        intent.putExtra("type", WITHDRAW_TYPE_GB);
        launchActivity(intent);
        // Finishing after the launch takes this screen off the back stack, so going back from the
        // withdraw screen does not return to the binding form.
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
