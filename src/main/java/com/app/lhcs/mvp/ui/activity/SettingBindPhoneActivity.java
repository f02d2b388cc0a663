/*
 * Binds a mobile number to the signed-in account in two server steps: an SMS code request for the
 * typed number with type "5", then a request with the number, that code and the saved token. Every
 * tap goes through one listener to onViewClicked, which hides the keyboard first. A code request
 * locks the get-code text until getCodeSuccess starts a 60-second countdown or getCodeError
 * releases it. commitSuccess saves the bound number under "phone" and closes, and onDestroy
 * cancels the countdown so no tick touches the views afterwards.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.RegexUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerSettingBindPhoneComponent;
import com.app.lhcs.mvp.contract.SettingBindPhoneContract;
import com.app.lhcs.mvp.presenter.SettingBindPhonePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号, for an account without one (WeChat sign-ups, account registrations without a mobile):
 * the new number, its SMS code (type "5"), then the binding. With the "skip" extra (from the
 * settings) the title bar offers to leave it for later.
 */
public class SettingBindPhoneActivity extends BaseActivity<SettingBindPhonePresenter> implements SettingBindPhoneContract.View {

    private ImageView titleBack;
    private TextView titleName;
    private TextView titleRightText;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private Button btCommit;

    /**
     * Created lazily by getCountDownTimer and reused; getCodeError and onDestroy cancel it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * The number as it stood when commit was pressed; commitSuccess saves this copy, so edits made
     * while the request runs are not saved.
     */
    private String mobile;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingBindPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        titleRightText = findViewById(R.id.title_right_text);
        etPhone = findViewById(R.id.et_bind_phone);
        etCode = findViewById(R.id.et_bind_code);
        tvGetCode = findViewById(R.id.tv_bind_get_code);
        btCommit = findViewById(R.id.bt_bind_commit);

        titleName.setText("绑定手机号");
        // Any non-empty "skip" value shows the right-hand text; tapping it only finishes, the same
        // as back.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("skip"))) {
            titleRightText.setText("跳过");
            titleRightText.setVisibility(View.VISIBLE);
        } else {
            titleRightText.setVisibility(View.GONE);
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        titleBack.setOnClickListener(listener);
        titleRightText.setOnClickListener(listener);
        tvGetCode.setOnClickListener(listener);
        btCommit.setOnClickListener(listener);
    }

    private void onViewClicked(View view) {
        hideSoftKeyboard();
        switch (view.getId()) {
            // Back and skip both just close the screen without binding.
            case R.id.title_back:
            case R.id.title_right_text:
                finish();
                break;
            case R.id.tv_bind_get_code: {
                String phone = etPhone.getText().toString().trim();
                // Only the format is checked here; commit checks emptiness separately first so it
                // can show its own message.
                if (!RegexUtils.isMobileSimple(phone)) {
                    Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Locked while the request runs; getCodeSuccess starts the countdown and
                // getCodeError releases it.
                tvGetCode.setClickable(false);
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("type", "5");
                mPresenter.getCode(map);
                break;
            }
            case R.id.bt_bind_commit: {
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)) {
                    Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Kept before the request so that commitSuccess saves the number that was actually
                // sent.
                mobile = phone;
                Map<String, Object> map = new HashMap<>();
                map.put("token", SPUtils.getInstance().getString("token"));
                map.put("mobile", phone);
                map.put("validateCode", code);
                mPresenter.bindPhone(map);
                break;
            }
        }
    }

    @Override
    public void commitSuccess() {
        // The settings and Mine tab read the mobile from here on resume.
        SPUtils.getInstance().put("phone", mobile);
        Toast.makeText(getApplicationContext(), "绑定成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void getCodeSuccess() {
        getCountDownTimer().start();
    }

    @Override
    public void getCodeError(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        tvGetCode.setClickable(true);
        tvGetCode.setText("重新获取");
    }

    /** 60 s in 1 s ticks, created once and reused for later code requests. */
    private CountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(60 * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Set again on every tick so the text stays locked for the whole minute.
                    tvGetCode.setClickable(false);
                    // Rounded, then reduced by one: a tick with about 60000 ms left shows "59s"
                    // and one with about 1000 ms shows "0s", after which onFinish shows 重新获取
                    // again.
                    tvGetCode.setText(Math.round(millisUntilFinished / 1000.0) - 1 + "s");
                }

                @Override
                public void onFinish() {
                    tvGetCode.setClickable(true);
                    tvGetCode.setText("重新获取");
                }
            };
        }
        return mCountDownTimer;
    }

    private void hideSoftKeyboard() {
        // Acts only when some view has focus, since the keyboard is hidden through that view's
        // window token.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
    public void showMessage(String message) {
        // A null message throws a NullPointerException here.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views of a destroyed activity; nulling it
        // drops the timer along with its hold on those views.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
