/*
 * Loads a customer-service web page given by the launch intent in an in-app WebView, with a
 * progress bar driven by the page's load events. The Dagger component injects the presenter, but
 * the page load itself happens entirely in initData. If there is no url extra, the screen shows a
 * message and closes.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.di.component.DaggerCustomerServiceComponent;
import com.app.lhcs.mvp.contract.CustomerServiceContract;
import com.app.lhcs.mvp.presenter.CustomerServicePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 在线客服: the service web page of the "url" extra, titled by the "title" extra. Links stay in
 * the page; back goes back in the page first.
 */
public class CustomerServiceActivity extends BaseActivity<CustomerServicePresenter> implements CustomerServiceContract.View {

    private ImageView titleBack;
    private TextView titleName;
    private ProgressBar pbLoading;
    private WebView webView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCustomerServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        pbLoading = findViewById(R.id.pb_customer_service);
        webView = findViewById(R.id.wv_customer_service);

        String title = getIntent().getStringExtra("title");
        // Falls back to "在线客服" when no title extra is given.
        titleName.setText(TextUtils.isEmpty(title) ? "在线客服" : title);
        // The back arrow goes through onBackPressed, so it steps back in the page history before
        // closing.
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on for the service page's scripts.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Having a WebViewClient set means links the page opens load in this WebView instead of
        // being handed to another app. The same callbacks show the progress bar when a page starts
        // and hide it when it finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pbLoading.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which the bar shows as how much of the page has
                // loaded.
                pbLoading.setProgress(newProgress);
            }
        });

        String url = getIntent().getStringExtra("url");
        // The return stops initData before loadUrl, so a missing url never reaches the WebView.
        if (TextUtils.isEmpty(url)) {
            showMessage("在线客服不存在");
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first, and closes the screen only when there is none
        // left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            // destroy releases the WebView; it is not used after this point.
            webView.destroy();
        }
        super.onDestroy();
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
