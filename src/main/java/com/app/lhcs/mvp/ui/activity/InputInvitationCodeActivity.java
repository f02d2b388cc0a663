/*
 * Lets the user submit an inviter's code through the injected presenter and reacts to the
 * presenter's success callback. The tvCommit click builds the request from the stored token and
 * the trimmed code. On success it posts true under two EventBus tags for other screens and then
 * finishes. Loading, messages and navigation go to the shared dialog and ArmsUtils helpers.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerInputInvitationCodeComponent;
import com.app.lhcs.mvp.contract.InputInvitationCodeContract;
import com.app.lhcs.mvp.presenter.InputInvitationCodePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 填写邀请码 (the "invite code" activity of the task list): the user names the inviter once. A
 * taken code tells the activity lists and the centre to reload (the activity's reward is then
 * ready) and closes the screen.
 */
public class InputInvitationCodeActivity extends BaseActivity<InputInvitationCodePresenter> implements InputInvitationCodeContract.View {

    ImageView titleBack;
    EditText etInviteCode;
    TextView tvCommit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter, which the commit click uses later.
        DaggerInputInvitationCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout whose views initData looks up by id.
        return R.layout.activity_input_invitation_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        etInviteCode = findViewById(R.id.etInviteCode);
        tvCommit = findViewById(R.id.tvCommit);
        titleBack.setOnClickListener(v -> killMyself());
        tvCommit.setOnClickListener(v -> {
            String code = etInviteCode.getText().toString().trim();
            // Blank or whitespace-only input is caught here and never reaches the presenter.
            if (TextUtils.isEmpty(code)) {
                showMessage("请输入邀请码");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            // The token is read when the button is clicked, so whatever value is stored at that
            // moment is sent.
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("inviteCode", code);
            mPresenter.fillInInviteCode(params);
        });
    }

    @Override
    public void getFillInInviteCodeSuccess(BaseResponse baseResponse) {
        // An empty server message falls back to the local success text.
        showMessage(TextUtils.isEmpty(baseResponse.getMessage()) ? "填写成功" : baseResponse.getMessage());
        // Only this success path posts the two refresh events, one per tag, each carrying true.
        EventBus.getDefault().post(true, "activityListFragment");
        EventBus.getDefault().post(true, "showActivityCenterFragment");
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
        // checkNotNull throws on a null message before any snackbar is shown.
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
