/*
 * Runs a two-step password reset on one screen by toggling which of two layouts is visible, while
 * the presenter makes the network calls and answers through the view callbacks. A get-code tap
 * locks its text view; getCodeSuccess then starts the shared countdown, or getCodeError unlocks
 * it. A Next tap stores the mobile and code in fields and asks the presenter to validate them, and
 * validateCodeSuccess switches to the password layout. The commit tap reads those stored fields,
 * so it depends on Next having run first. One CountDownTimer serves every code request and is
 * cancelled when the screen is destroyed.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.RegexUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerForgetComponent;
import com.app.lhcs.mvp.contract.ForgetContract;
import com.app.lhcs.mvp.presenter.ForgetPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码 in two steps: the registered mobile and its SMS code (type "3"), checked by the backend;
 * then the new password twice, sent with the mobile and the code.
 */
public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View {

    private ImageView titleBack;
    private TextView titleName;
    private LinearLayout llPhone;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private Button btNext;
    private LinearLayout llPass;
    private EditText etPass;
    private EditText etRepass;
    private Button btCommit;

    /**
     * Created lazily by getCountDownTimer, so it stays null until the first successful code
     * request; onDestroy cancels it and sets it back to null.
     */
    private CountDownTimer mCountDownTimer;
    /** The mobile and code the backend accepted in step 1. */
    private String mobile;
    /**
     * Both fields are assigned in the Next branch just before validateCode is called, and the
     * commit branch sends them as they stand.
     */
    private String mobileCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerForgetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        llPhone = findViewById(R.id.ll_forget_phone);
        etPhone = findViewById(R.id.et_forget_phone);
        etCode = findViewById(R.id.et_forget_code);
        tvGetCode = findViewById(R.id.tv_forget_get_code);
        btNext = findViewById(R.id.bt_forget_next);
        llPass = findViewById(R.id.ll_forget_pass);
        etPass = findViewById(R.id.et_forget_pass);
        etRepass = findViewById(R.id.et_forget_repass);
        btCommit = findViewById(R.id.bt_forget_commit);

        // Starts on step 1. validateCodeSuccess and onBackPressed flip these same two
        // visibilities.
        titleName.setText("找回密码");
        llPhone.setVisibility(View.VISIBLE);
        llPass.setVisibility(View.GONE);
        // A logged-in user's mobile is known already.
        String phone = SPUtils.getInstance().getString("phone");
        // A missing or empty stored value leaves the field blank for the user to type.
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        // One listener sends all four clickable views through onViewClicked, which dispatches on
        // the view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        titleBack.setOnClickListener(listener);
        tvGetCode.setOnClickListener(listener);
        btNext.setOnClickListener(listener);
        btCommit.setOnClickListener(listener);
    }

    private void onViewClicked(View view) {
        // Runs before any branch, including the ones that return early with a validation toast.
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.title_back:
                onBackPressed();
                break;
            case R.id.tv_forget_get_code: {
                String phone = etPhone.getText().toString().trim();
                // A failed format check returns before the view is locked, so the user can tap
                // again at once.
                if (!RegexUtils.isMobileSimple(phone)) {
                    Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Locked while the request runs; getCodeSuccess starts the countdown and
                // getCodeError releases it.
                tvGetCode.setClickable(false);
                // Request body: the mobile plus type "3", the same type string that the Next
                // branch passes to validateCode.
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("type", "3");
                mPresenter.getCode(map);
                break;
            }
            case R.id.bt_forget_next: {
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // Checks run in the order empty, format, code, so only the first one that fails is
                // toasted.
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
                mobile = phone;
                mobileCode = code;
                // validateCodeSuccess is the only callback here that moves the screen to the
                // password step.
                mPresenter.validateCode(phone, code, "3");
                break;
            }
            case R.id.bt_forget_commit: {
                String pass = etPass.getText().toString().trim();
                String repass = etRepass.getText().toString().trim();
                // Length is counted after trim and the range is inclusive at both ends, e.g. "
                // abc12  " trims to 5 characters and is rejected, while 6 or 16 characters pass.
                if (pass.length() < 6 || pass.length() > 16) {
                    Toast.makeText(this, "请输入6-16位长度的密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An empty repeat gets its own prompt before the equality check; a non-empty
                // mismatch falls through to the next toast.
                if (TextUtils.isEmpty(repass)) {
                    Toast.makeText(this, "请再次输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!pass.equals(repass)) {
                    Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // mobile and mobileCode come from the Next step, not from the current text fields,
                // so editing the phone after step 1 changes nothing here unless Next is tapped
                // again.
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", mobile);
                map.put("mobileCode", mobileCode);
                map.put("password", pass);
                map.put("rePassword", repass);
                mPresenter.forwordPass(map);
                break;
            }
        }
    }

    @Override
    public void getCodeSuccess() {
        // Starts the countdown that keeps the get-code view locked; the tap had already locked it.
        getCountDownTimer().start();
    }

    @Override
    public void getCodeError(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
        // Cancelling any running count keeps its later ticks or onFinish from overwriting the
        // label set below.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        tvGetCode.setClickable(true);
        tvGetCode.setText("重新获取");
    }

    @Override
    public void validateCodeSuccess() {
        // Stops the countdown and resets the get-code view to its first label, so going back to
        // step 1 shows it ready for a new request.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        tvGetCode.setClickable(true);
        tvGetCode.setText("获取验证码");
        titleName.setText("设置新密码");
        llPhone.setVisibility(View.GONE);
        llPass.setVisibility(View.VISIBLE);
    }

    /** The password is reset: back to where the user came from (usually a login form). */
    @Override
    public void getForwordPassSuccess(String error) {
        // Shows the server's message when one is present, otherwise the default success text, then
        // closes the activity.
        Toast.makeText(getApplicationContext(), TextUtils.isEmpty(error) ? "密码重置成功" : error, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Step 2 goes back to the mobile step.
        if (llPass.getVisibility() == View.VISIBLE) {
            // Only the visibilities and the title change; the typed passwords and the stored
            // mobile and code stay as they were.
            llPass.setVisibility(View.GONE);
            llPhone.setVisibility(View.VISIBLE);
            titleName.setText("找回密码");
        } else {
            // On step 1 the normal back closes the activity. The title's back arrow also reaches
            // here through onViewClicked.
            super.onBackPressed();
        }
    }

    /** 60 s in 1 s ticks, created once and reused for later code requests. */
    private CountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null) {
            // 60 000 ms in total with a 1000 ms interval.
            mCountDownTimer = new CountDownTimer(60 * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The view is locked again on every tick, so it stays unclickable for the
                    // whole count.
                    tvGetCode.setClickable(false);
                    // The first tick arrives with just under 60000 ms left, e.g. 59995 gives
                    // Math.round(59.995) = 60, minus 1, shown as "59s". The subtraction happens
                    // before the string concatenation because the operators group left to right.
                    tvGetCode.setText(Math.round(millisUntilFinished / 1000.0) - 1 + "s");
                }

                @Override
                public void onFinish() {
                    // After the full 60 s the view unlocks with the retry label, the same state
                    // that getCodeError leaves.
                    tvGetCode.setClickable(true);
                    tvGetCode.setText("重新获取");
                }
            };
        }
        return mCountDownTimer;
    }

    private void hideSoftKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED; when no
            // view has focus nothing is hidden.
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
        // checkNotNull throws on a null message before the snackbar is built.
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
        // Cancelling stops further ticks from touching the views; nulling the field means a later
        // getCountDownTimer call would build a fresh timer.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
