/*
 * Offers three register-or-login choices and closes itself once a session exists. initData routes
 * the back button and the three choice views through one listener into onViewClicked, which
 * switches on the clicked view's id. The registration screens are started on top of this one, so
 * returning from them fires onRestart. onRestart finishes this screen when SPUtils holds a
 * non-empty "token". Choosing login replaces this screen instead of stacking on it.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.di.component.DaggerUserRegistComponent;
import com.app.lhcs.mvp.contract.UserRegistContract;
import com.app.lhcs.mvp.presenter.UserRegistPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 注册入口: register with a user name and password (AccountRegistActivity) or with a mobile
 * number and its SMS code (RegistActivity), or go to the login screen.
 */
public class UserRegistActivity extends BaseActivity<UserRegistPresenter> implements UserRegistContract.View {

    private ImageView titleBack;
    private TextView titleName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserRegistComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_regist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        titleName.setText("注册");
        // One shared listener, so every click on this screen is decided by the single id switch in
        // onViewClicked.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        titleBack.setOnClickListener(listener);
        findViewById(R.id.tv_user_regist_account).setOnClickListener(listener);
        findViewById(R.id.tv_user_regist_phone).setOnClickListener(listener);
        findViewById(R.id.tv_user_regist_login).setOnClickListener(listener);
    }

    private void onViewClicked(View view) {
        // An id not listed in the switch does nothing.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_user_regist_account:
                // This screen stays underneath, so coming back from registration reaches onRestart
                // and its token check.
                startActivity(new Intent(this, AccountRegistActivity.class));
                break;
            case R.id.tv_user_regist_phone:
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.tv_user_regist_login:
                startActivity(new Intent(this, LoginActivity.class));
                // Finished after starting login, so pressing back on the login screen does not
                // return to this chooser.
                finish();
                break;
        }
    }

    /**
     * Back from a registration screen: once it stored a session the choice is no longer needed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // TextUtils.isEmpty treats both null and "" as no session, and then the chooser stays
        // open.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before reaching the snackbar.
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
