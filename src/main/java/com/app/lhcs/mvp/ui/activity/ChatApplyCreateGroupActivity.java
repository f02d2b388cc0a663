/*
 * Shows the group-creation application screen and sends the application through the presenter,
 * which calls back onApplySuccess with the outcome. The Dagger component built in
 * setupActivityComponent injects mPresenter before initData runs, so the click handler can use it.
 * The session token is read from SPUtils at each click, not when the screen opens.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerChatApplyCreateGroupComponent;
import com.app.lhcs.mvp.contract.ChatApplyCreateGroupContract;
import com.app.lhcs.mvp.presenter.ChatApplyCreateGroupPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 申请建群: shown by the chat hub to a user who may not create groups yet. One button sends the
 * application; once it went through the button stays disabled.
 */
public class ChatApplyCreateGroupActivity extends BaseActivity<ChatApplyCreateGroupPresenter> implements ChatApplyCreateGroupContract.View {

    /**
     * Assigned in initData, then read again in onApplySuccess to lock the button after a
     * successful application.
     */
    private TextView mBtApply;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChatApplyCreateGroupActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatApplyCreateGroupComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_apply_create_group;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("申请建群");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        mBtApply = findViewById(R.id.bt_apply_create_group);
        // The token is read at click time, so a login that happens while the screen is open is
        // picked up. Repeated taps send repeated requests until a success disables the button.
        mBtApply.setOnClickListener(v -> mPresenter.applyCreateGroup(SPUtils.getInstance().getString("token")));
    }

    @Override
    public void onApplySuccess(boolean isSuccess) {
        // A false result changes nothing, so the button stays enabled and the user can apply
        // again.
        if (isSuccess) {
            mBtApply.setEnabled(false);
            mBtApply.setText("申请已提交，等待审核");
        }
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
