/*
 * Asks the presenter for a charge order as soon as the screen opens and again on each retry tap.
 * The payment address that comes back is shown in a WebView and kept in payUrl for the open-wallet
 * button. The amount comes only from the launching intent and is sent as the text it arrived as,
 * together with the stored token and the GB channel number. Until a non-empty address has come
 * back, the open-wallet button only shows a message.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerGBWalletComponent;
import com.app.lhcs.mvp.contract.GBWalletContract;
import com.app.lhcs.mvp.presenter.GBWalletPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 购宝钱包充值 of the amount the wallet screen checked (the "monry" extra): the server opens an
 * order and answers its payment page (the QR code to scan with the GB wallet), shown here and
 * openable in the wallet app. The balance only grows once the payment service reports the order
 * paid.
 */
public class GBWalletActivity extends BaseActivity<GBWalletPresenter> implements GBWalletContract.View {

    /** The GB wallet among the wallet channels of the charge requests. */
    private static final int PAY_TYPE_GB = 2;

    private TextView tvAmount;
    private TextView tvPayHint;
    private WebView webQrCode;
    /**
     * Null until getGOPayGetQrCodeSuccess receives a non-empty address; a later empty answer
     * leaves the earlier value in place.
     */
    private String payUrl;
    private String amount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGBWalletComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_gbwallet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read from the "monry" extra. A missing or empty value blanks the amount label, and every
        // requestOrder call then stops at its own check.
        amount = getIntent().getStringExtra("monry");
        ((TextView) findViewById(R.id.title_name)).setText("购宝钱包");
        findViewById(R.id.title_right_text).setVisibility(View.GONE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        tvAmount = findViewById(R.id.tvAmount);
        tvPayHint = findViewById(R.id.tvPayHint);
        webQrCode = findViewById(R.id.webQrCode);
        // A plain WebViewClient keeps navigation from the payment page inside this WebView instead
        // of handing it to a browser.
        webQrCode.setWebViewClient(new WebViewClient());
        // E.g. an amount of "100" is shown as "100元".
        tvAmount.setText(TextUtils.isEmpty(amount) ? "" : amount + "元");
        findViewById(R.id.btOpenWallet).setOnClickListener(v -> {
            if (TextUtils.isEmpty(payUrl)) {
                showMessage("订单未生成，请稍后再试");
            } else {
                // ACTION_VIEW hands the payment address to whichever installed app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)));
            }
        });
        // Retry sends a fresh order request for the same amount; a non-empty reply replaces payUrl
        // and reloads the page.
        findViewById(R.id.btRetry).setOnClickListener(v -> requestOrder());
        requestOrder();
    }

    private void requestOrder() {
        // Nothing is sent without an amount, and the amount is passed on as text without being
        // parsed.
        if (TextUtils.isEmpty(amount)) {
            showMessage("充值金额有误");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("amount", amount);
        params.put("type", PAY_TYPE_GB);
        mPresenter.getGOPayGetQrCode(params);
    }

    @Override
    public void getGOPayGetQrCodeSuccess(String url) {
        // An empty address keeps the page and payUrl from any earlier successful request.
        if (TextUtils.isEmpty(url)) {
            showMessage("获取支付二维码失败");
            return;
        }
        payUrl = url;
        tvPayHint.setText("请使用购宝钱包扫码或打开钱包完成支付，支付成功后余额自动到账");
        webQrCode.loadUrl(url);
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
        // Messages here are toasts, not the snackbar that the other screens use.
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
