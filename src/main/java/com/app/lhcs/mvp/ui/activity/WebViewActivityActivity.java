/*
 * Shows a web page in a ProgressWebView inside a presenter-based screen, taking the address from
 * the launching Intent's "url" extra. setupActivityComponent injects the presenter through the
 * Dagger component, and initView returns the layout for BaseActivity. initData then clears the
 * title and loads the page. The view fields are filled by WebViewActivityActivity_ViewBinding when
 * onCreate calls ButterKnife.bind, and a tap on the back image reaches onViewClicked, which closes
 * the screen.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ProgressWebView;
import com.app.lhcs.di.component.DaggerWebViewActivityComponent;
import com.app.lhcs.mvp.contract.WebViewActivityContract;
import com.app.lhcs.mvp.presenter.WebViewActivityPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class WebViewActivityActivity extends BaseActivity<WebViewActivityPresenter> implements WebViewActivityContract.View {

    ImageView titleBack;
    TextView titleName;
    ImageView icJilu;
    ImageView icHongbao;
    TextView titleRightText;
    ProgressWebView webPage;


    /**
     * Builds the component from the app-wide component and this view, then injects. That sets the
     * presenter through WebViewActivityActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWebViewActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("");
        // getStringExtra returns null when the launcher put no "url" extra, and whatever it
        // returns goes straight to loadUrl.
        String url = this.getIntent().getStringExtra("url");

        webPage.loadUrl(url);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here, before ArmsUtils is asked to start anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The binding class wires only title_back to this method, and any other id falls through the
     * switch with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
        }
    }
}
