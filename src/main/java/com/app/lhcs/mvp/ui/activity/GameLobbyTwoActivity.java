/*
 * Displays a single web page supplied by the caller and ties the WebView to the activity's
 * lifecycle. It pauses the WebView ahead of the activity, resumes it after, and stops and destroys
 * it before the activity's own teardown. The arrow in the title and the system back key both call
 * onBackPressed, so each steps back through the page history before the lobby closes.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ProgressWebView;
import com.app.lhcs.di.component.DaggerGameLobbyTwoComponent;
import com.app.lhcs.mvp.contract.GameLobbyTwoContract;
import com.app.lhcs.mvp.presenter.GameLobbyTwoPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * The lobby of the electronic games (MaHuYuLeActivity opens the games of that kind here). The page of the "url" extra (app/game/open/url) under the
 * "title" extra; the title's right text opens the amount transfer between the centre wallet and
 * the game platforms. Back goes back through the page's history before it leaves the lobby.
 */
public class GameLobbyTwoActivity extends BaseActivity<GameLobbyTwoPresenter> implements GameLobbyTwoContract.View {

    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    ProgressWebView webPage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGameLobbyTwoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_lobby;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        titleRightText = findViewById(R.id.title_right_text);
        webPage = findViewById(R.id.web_page);

        titleBack.setOnClickListener(v -> onBackPressed());
        // The transfer screen opens on top of the lobby, so coming back from it returns to the
        // same page.
        titleRightText.setOnClickListener(v -> startActivity(new Intent(this, NewAmountTransferActivity.class)));
        String title = getIntent().getStringExtra("title");
        // Falls back to 电子游戏 when the title extra is missing or empty.
        titleName.setText(TextUtils.isEmpty(title) ? "电子游戏" : title);
        String url = getIntent().getStringExtra("url");
        // With no address a snackbar reports it and nothing is loaded; the listeners above are
        // already in place, so the back arrow and the transfer link still work.
        if (TextUtils.isEmpty(url)) {
            showMessage("获取游戏地址失败");
            return;
        }
        webPage.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Page history is used first; once the WebView cannot go back, or before initData has
        // bound it, the activity's normal back runs.
        if (webPage != null && webPage.canGoBack()) {
            webPage.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        if (webPage != null) {
            // The WebView pauses ahead of the activity; onResume reverses the order and resumes it
            // after super.onResume.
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
            // Any running load is stopped before destroy releases the WebView, all before
            // super.onDestroy.
            webPage.stopLoading();
            webPage.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull rejects a null message before the snackbar is built.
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
