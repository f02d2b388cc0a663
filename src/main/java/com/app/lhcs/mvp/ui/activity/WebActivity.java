/*
 * Loads the page from the intent into a ProgressWebView and keeps that view in step with the
 * activity lifecycle. initData reads the extras and either loads the url or hides the view.
 * onBackPressed, which the title back button also calls, walks the page history first. onPause,
 * onResume and onDestroy forward to the web view. A null check guards each call into webPage.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ProgressWebView;
import com.app.lhcs.di.component.DaggerWebComponent;
import com.app.lhcs.mvp.contract.WebContract;
import com.app.lhcs.mvp.presenter.WebPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * A web page inside the app: the "url" extra under the "title" extra (adverts, link grids,
 * platform pages). Links open in the same view; back goes back through the page's history
 * before it closes the screen. Without a url it says so and shows nothing.
 */
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View {

    ImageView titleBack;
    TextView titleName;
    /**
     * Assigned in initData and stays non-null after it, even when no url is loaded.
     */
    ProgressWebView webPage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWebComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        webPage = findViewById(R.id.web_page);
        // Routed through onBackPressed rather than finish, so the title button also steps back
        // through page history.
        titleBack.setOnClickListener(v -> onBackPressed());

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A missing title leaves the title blank.
        titleName.setText(TextUtils.isEmpty(title) ? "" : title);
        if (TextUtils.isEmpty(url)) {
            showMessage("链接地址为空");
            webPage.setVisibility(View.GONE);
            // Returns before loadUrl. The hidden view still receives the pause, resume and destroy
            // calls below.
            return;
        }
        webPage.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // With no earlier page, or before webPage is assigned, back falls through to the default
        // and closes the screen.
        if (webPage != null && webPage.canGoBack()) {
            webPage.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        if (webPage != null) {
            // Paused before super.onPause, so page activity stops while the activity is still in
            // its running state.
            webPage.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webPage != null) {
            webPage.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (webPage != null) {
            // Loading is stopped before destroy, and both happen before super.onDestroy tears down
            // the activity.
            webPage.stopLoading();
            webPage.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before reaching the snackbar.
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
        finish();
    }
}
