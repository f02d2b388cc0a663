/*
 * Runs a two-step mobile sign-up, plus a WeChat sign-up, and both end in saveLogin. Step 1
 * (llPhone) asks the presenter for an SMS code, runs a 60-second resend countdown, and on "next"
 * stores the mobile and code before asking the presenter to check them. validateCodeSuccess then
 * swaps in step 2 (llAccount), which checks the account fields locally and posts a multipart form
 * reusing the stored mobile and code. The WeChat path asks the WeChat app for an auth code, gets
 * it back through the EventBus subscriber tagged "weixin_code" and hands it to the presenter. The
 * back arrow and the back key both go through onBackPressed, which leaves step 2 before it leaves
 * the screen.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.RegexUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerRegistComponent;
import com.app.lhcs.mvp.contract.RegistContract;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.app.lhcs.mvp.presenter.RegistPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 手机号注册 in two steps: the mobile number and its SMS code (type "1"), checked by the backend;
 * then user name, password and profile, sent with the mobile and the code. WeChat sign-up goes
 * through the WeChat SDK. Opened from the login dialog ("from" = "dialog"), a finished sign-up
 * returns to the screen underneath; otherwise the main screen starts afresh, as after
 * AccountRegistActivity.
 */
public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {

    /**
     * Used both to create the WeChat API and to register the app before any request is sent.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private ImageView titleBack;
    private TextView titleName;
    private LinearLayout llPhone;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private Button btNext;
    private LinearLayout llAccount;
    private TextView tvPhone;
    private EditText etUsername;
    private EditText etPass;
    private EditText etRepass;
    private EditText etNickname;
    private EditText etInvite;
    private Button btCommit;
    private ImageView ivWx;

    /**
     * Built with the instance and handed out through getRxPermissions.
     */
    private final RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * Created lazily by getCountDownTimer. It is cancelled on code error, on successful validation
     * and in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Created anew on each WeChat tap; onDestroy detaches the last one.
     */
    private IWXAPI wxApi;
    /** The mobile and code the backend accepted in step 1. */
    private String mobile;
    private String mobileCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegistComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_regist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleName = findViewById(R.id.title_name);
        llPhone = findViewById(R.id.ll_regist_phone);
        etPhone = findViewById(R.id.et_regist_phone);
        etCode = findViewById(R.id.et_regist_code);
        tvGetCode = findViewById(R.id.tv_regist_get_code);
        btNext = findViewById(R.id.bt_regist_next);
        llAccount = findViewById(R.id.ll_regist_account);
        tvPhone = findViewById(R.id.tv_regist_phone);
        etUsername = findViewById(R.id.et_regist_username);
        etPass = findViewById(R.id.et_regist_pass);
        etRepass = findViewById(R.id.et_regist_repass);
        etNickname = findViewById(R.id.et_regist_nickname);
        etInvite = findViewById(R.id.et_regist_invite);
        btCommit = findViewById(R.id.bt_regist_commit);
        ivWx = findViewById(R.id.iv_regist_wx);

        titleName.setText("手机号注册");
        llPhone.setVisibility(View.VISIBLE);
        llAccount.setVisibility(View.GONE);
        // One listener sends all five clickable views through onViewClicked.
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
        ivWx.setOnClickListener(listener);
    }

    private void onViewClicked(View view) {
        // Every click closes the soft keyboard first, back and WeChat included.
        hideSoftKeyboard();
        switch (view.getId()) {
            case R.id.title_back:
                // Takes the same path as the system back key, so in step 2 this returns to step 1
                // rather than closing the screen.
                onBackPressed();
                break;
            case R.id.tv_regist_get_code: {
                String phone = etPhone.getText().toString().trim();
                // Checked before the button is locked, so a malformed number leaves the button
                // clickable.
                if (!RegexUtils.isMobileSimple(phone)) {
                    Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Locked while the request runs; getCodeSuccess starts the countdown and
                // getCodeError releases it.
                tvGetCode.setClickable(false);
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("type", "1");
                mPresenter.getCode(map);
                break;
            }
            case R.id.bt_regist_next: {
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(phone)) {
                    Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stored before the presenter answers, because validateCodeSuccess shows mobile
                // and commit sends both. Editing the box after validation does not change what
                // step 2 sends.
                mobile = phone;
                mobileCode = code;
                mPresenter.validateCode(phone, code, "1");
                break;
            }
            case R.id.bt_regist_commit:
                commit();
                break;
            case R.id.iv_regist_wx:
                // The app is checked twice, here and in weixinAuth by isWXAppInstalled, and both
                // failures show the same toast.
                if (Utils.isWeixinAvilible(this)) {
                    weixinAuth();
                } else {
                    Toast.makeText(getApplicationContext(), "未检测到微信", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /** Step 2: the account fields, checked as AccountRegistActivity checks them, then the form. */
    private void commit() {
        String username = etUsername.getText().toString().trim();
        String password = etPass.getText().toString().trim();
        String repass = etRepass.getText().toString().trim();
        String nickname = etNickname.getText().toString().trim();
        String inviteCode = etInvite.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
            return;
        }
        // Three to sixteen ASCII letters, digits, underscores or hyphens: "ab" fails as too short,
        // "user_01" passes, and any non-ASCII character fails.
        if (!RegexUtils.isMatch("^[a-zA-Z0-9_-]{3,16}$", username)) {
            Toast.makeText(this, "用户名不合法，支持字母数字下划线中划线，3到16位", Toast.LENGTH_SHORT).show();
            return;
        }
        // Length is counted after trim, and the trimmed value is what gets sent. An empty password
        // fails here with the length message.
        if (password.length() < 6 || password.length() > 16) {
            Toast.makeText(this, "请输入6-16位长度的密码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The blank check comes before the equality check, so an empty second field gets its own
        // message instead of "两次密码输入不一致".
        if (TextUtils.isEmpty(repass)) {
            Toast.makeText(this, "请再次输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(repass)) {
            Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("username", username);
        builder.addFormDataPart("password", password);
        builder.addFormDataPart("type", "1");
        // osType is the string "1" here, while the WeChat map sends the int 1; the device model
        // goes with both.
        builder.addFormDataPart("osType", "1");
        builder.addFormDataPart("model", Build.MODEL);
        builder.addFormDataPart("jpushId", JPushInterface.getRegistrationID(this));
        // commit runs only from step 2, which validateCodeSuccess shows after these two fields are
        // set.
        builder.addFormDataPart("mobile", mobile);
        builder.addFormDataPart("mobileCode", mobileCode);
        // Optional fields are left out of the form when blank rather than sent empty.
        if (!TextUtils.isEmpty(nickname)) {
            builder.addFormDataPart("nickname", nickname);
        }
        if (!TextUtils.isEmpty(inviteCode)) {
            builder.addFormDataPart("inviteCode", inviteCode);
        }
        // Only the built parts go to the presenter.
        List<MultipartBody.Part> parts = builder.build().parts();
        mPresenter.regist(parts);
    }

    /** Asks the WeChat app for an auth code; without the WeChat app the SDK says so and this ends. */
    private void weixinAuth() {
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(getApplicationContext(), "未检测到微信", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        // false means the request could not be handed to WeChat, so no code will arrive.
        if (!wxApi.sendReq(req)) {
            Toast.makeText(getApplicationContext(), "微信授权失败", Toast.LENGTH_SHORT).show();
        }
    }

    /** The WeChat auth code, posted by the WeChat callback: sign up (or in) with it. */
    @Subscriber(tag = "weixin_code")
    public void onWeixinCode(String code) {
        // With an empty code nothing is sent and the user only sees the network toast.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getApplicationContext(), "网络开小差了哦", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        // Read from the step-2 invite field whichever step is showing; when blank it is left out.
        String inviteCode = etInvite.getText().toString().trim();
        if (!TextUtils.isEmpty(inviteCode)) {
            map.put("inviteCode", inviteCode);
        }
        map.put("model", Build.MODEL);
        map.put("osType", 1);
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        mPresenter.wxLogin(map);
    }

    @Override
    public void getCodeSuccess() {
        // The button was locked at the tap; onTick keeps it locked and onFinish unlocks it.
        getCountDownTimer().start();
    }

    @Override
    public void getCodeError(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        // Stops a countdown left from an earlier request so it cannot relock or rename the button
        // after this reset.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        tvGetCode.setClickable(true);
        tvGetCode.setText("重新获取");
    }

    @Override
    public void validateCodeSuccess() {
        // Resetting the button here means that going back to step 1 shows a fresh "获取验证码" with no
        // countdown running.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        tvGetCode.setClickable(true);
        tvGetCode.setText("获取验证码");
        titleName.setText("设置账号");
        tvPhone.setText("手机号：" + mobile);
        llPhone.setVisibility(View.GONE);
        llAccount.setVisibility(View.VISIBLE);
    }

    @Override
    public void registSuccess(LoginBean loginBean) {
        saveLogin(loginBean, false);
    }

    @Override
    public void WXLoginSuccess(LoginBean loginBean) {
        saveLogin(loginBean, true);
    }

    private void saveLogin(LoginBean loginBean, boolean wx) {
        // Saves the token, the nickname as "user_name", the mobile, the id and the login kind.
        // Other screens read "token" back for their requests.
        SPUtils.getInstance().put("token", loginBean.getToken());
        SPUtils.getInstance().put("user_name", loginBean.getNickname());
        SPUtils.getInstance().put("phone", loginBean.getMobile());
        SPUtils.getInstance().put("user_id", loginBean.getUserId());
        SPUtils.getInstance().put("is_wx_login", wx);
        // "register" is set to "1" only for a WeChat account with no mobile; in every other case
        // an existing value is left as it is.
        if (wx && TextUtils.isEmpty(loginBean.getMobile())) {
            SPUtils.getInstance().put("register", "1");
        }
        Toast.makeText(getApplicationContext(), "注册成功", Toast.LENGTH_SHORT).show();
        // Subscribers tagged "loginSuccess" are told before the login screens are closed.
        EventBus.getDefault().post("loginSuccess", "loginSuccess");
        AppManager.getAppManager().killActivity(LoginActivity.class);
        AppManager.getAppManager().killActivity(LoginDialogActivity.class);
        // Opened from the login dialog, the screen underneath stays. Any other entry closes the
        // existing MainActivity and starts a fresh one.
        if (!"dialog".equals(getIntent().getStringExtra("from"))) {
            AppManager.getAppManager().killActivity(MainActivity.class);
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Step 2 goes back to the mobile step, keeping what was typed.
        if (llAccount.getVisibility() == View.VISIBLE) {
            llAccount.setVisibility(View.GONE);
            llPhone.setVisibility(View.VISIBLE);
            titleName.setText("手机号注册");
        } else {
            super.onBackPressed();
        }
    }

    /** 60 s in 1 s ticks, created once and reused for later code requests. */
    private CountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(60 * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCode.setClickable(false);
                    // Subtraction and string join share precedence and run left to right, so this
                    // is (rounded seconds − 1) + "s". For example, 59 990 ms becomes 60.0, rounds
                    // to 60 and shows "59s".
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
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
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
        // Cancelling stops ticks from writing to the button once the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (wxApi != null) {
            // Only set, and so detached, when a WeChat sign-up was tried.
            wxApi.detach();
        }
    }
}
