/*
 * Shows one login form in either password mode (type 1) or phone-code mode (any other type), keeps
 * the login button enabled only while the visible fields are filled, and checks the input when the
 * button is clicked. setType must be called before the view is built, because initView reads type
 * to pick the mode, and the login and WeiXInLogin click paths call the LoginInterface it stores. A
 * valid login click opens a picture-verification dialog, and its success callback builds the
 * request map and passes it to LoginInterface.postLogin. Code requests go to the presenter, whose
 * getCodeSuccess and getCodeError callbacks drive a shared 60-second countdown on the get-code
 * button.
 */
package com.app.lhcs.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.RegexUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.PictureVerifyDialog;
import com.app.lhcs.di.component.DaggerLoginSubmoduleComponent;
import com.app.lhcs.mvp.contract.LoginSubmoduleContract;
import com.app.lhcs.mvp.presenter.LoginSubmodulePresenter;
import com.app.lhcs.mvp.ui.activity.ContactCustomerServiceActivity;
import com.app.lhcs.mvp.ui.activity.ForgetActivity;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.activity.UserRegistActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements TextWatcher itself so that one instance can be registered on all three inputs; only
 * afterTextChanged does any work.
 */
public class LoginSubmoduleFragment extends BaseFragment<LoginSubmodulePresenter> implements LoginSubmoduleContract.View, TextWatcher {


    TextView tvLoginHintPhone;
    EditText loginEdPhone;
    TextView loginGetCode;
    EditText loginEdPass;
    LinearLayout llLoginPwd;
    EditText loginEdCode;
    LinearLayout loginLinearCode;
    TextView login;
    TextView tvForget;
    TextView regist;
    ImageView loginWx;
    /**
     * A value of 1 selects account and password; initView shows the code form for every other
     * value.
     */
    public int type;
    /**
     * Set in onAttach by casting the host context, so attaching this fragment to a host that is
     * not a LoginActivity throws ClassCastException; used for toasts, the keyboard and starting
     * activities.
     */
    private LoginActivity activity;
    /**
     * Receives login requests; it stays null until setType runs, so a login or WeiXInLogin action
     * before then would throw NullPointerException.
     */
    LoginInterface loginInterface;

    public int getType() {
        return type;
    }

    /**
     * Must run before initData builds the view, because the form layout is chosen only once, in
     * initView, while the click checks read type again on every click.
     */
    public void setType(int type, LoginInterface loginInterface) {
        this.type = type;
        this.loginInterface = loginInterface;
    }

    public static LoginSubmoduleFragment newInstance() {
        LoginSubmoduleFragment fragment = new LoginSubmoduleFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity =  (LoginActivity) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLoginSubmoduleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_submodule, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView dereferences every view field, so those fields must already be bound when this
        // runs.
        initView();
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

    }

    public void initView() {
        // Registering the listeners before choosing the mode lets showView react to any later
        // edit; the showView call at the end sets the starting button state for any text already
        // present.
        loginEdPass.addTextChangedListener(this);
        loginEdCode.addTextChangedListener(this);
        loginEdPhone.addTextChangedListener(this);
        if (getType() == 1) {
            tvLoginHintPhone.setText("账号:");
            SpannableString s = new SpannableString("输入用户名、手机号");
            loginEdPhone.setHint(s);
            loginLinearCode.setVisibility(View.GONE);
            loginGetCode.setVisibility(View.GONE);
            llLoginPwd.setVisibility(View.VISIBLE);
        } else {
            tvLoginHintPhone.setText("手机号:");
            SpannableString s = new SpannableString("输入您的手机号");
            loginEdPhone.setHint(s);
            // DigitsKeyListener(false, false) accepts digits only, with no sign or decimal point,
            // and the length filter caps input at 11 characters, so in this mode the field holds
            // at most 11 digits.
            loginEdPhone.setKeyListener(new DigitsKeyListener(false, false));
            loginEdPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11) {}});
            loginLinearCode.setVisibility(View.VISIBLE);
            loginGetCode.setVisibility(View.VISIBLE);
            llLoginPwd.setVisibility(View.GONE);
        }
        showView();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Re-evaluates the button after every edit, since this single watcher is shared by the
        // phone, password and code fields.
        showView();
    }

    /**
     * Enables the login button when the trimmed phone is non-empty and either the code row is
     * visible with a non-empty code or the password field is visible with a non-empty password;
     * otherwise it grays and disables the button. Example: in code mode, phone "138" with code " "
     * trims the code to empty, so the button stays disabled.
     */
    private void showView() {
        String pass = loginEdPass.getText().toString().trim();
        String code = loginEdCode.getText().toString().trim();
        String phone = loginEdPhone.getText().toString().trim();
        if ((phone.length() > 0 && loginLinearCode.getVisibility() == View.VISIBLE && code.length() > 0) || (phone.length() > 0 && loginEdPass.getVisibility() == View.VISIBLE && pass.length() > 0)) {
            login.setBackgroundResource(R.drawable.shape_common_button_blue);
            login.setEnabled(true);
        } else {
            login.setBackgroundResource(R.drawable.shape_common_button_gray);
            login.setEnabled(false);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_getCode:
                // The countdown starts only later, in getCodeSuccess, so the get-code button stays
                // clickable while the request is in flight.
                if (RegexUtils.isMobileSimple(loginEdPhone.getText().toString())) {
                    Map map = new HashMap<>();
                    map.put("mobile", loginEdPhone.getText().toString());
                    // Sent as the string "2", unlike the login map, where type is an Integer.
                    map.put("type", "2");
                    mPresenter.getCode(map);
                } else {
                    Toast.makeText(activity.getApplicationContext(),
                            "请检查手机号格式", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.login:
                // Hides the soft keyboard first, and skips this when there is no focused view or
                // the view has no window token.
                if(activity.getCurrentFocus()!=null&&activity.getCurrentFocus().getWindowToken()!=null){
                    InputMethodManager imm=(InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                }
                // Values are captured here as final locals, so edits made while the verification
                // dialog is open are not sent.
                final String phone = loginEdPhone.getText().toString();
                final String pass = loginEdPass.getText().toString();
                final String code = loginEdCode.getText().toString();
                // Checks run in order and stop at the first failure: empty account (type 1), empty
                // phone (type 2), bad phone format (type 2), empty password (type 1), empty code
                // (type 2). These checks use the untrimmed text, whereas showView trims.
                if (TextUtils.isEmpty(phone) && getType() == 1) {
                    Toast.makeText(activity.getApplicationContext(),
                            "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(phone) && getType() == 2) {
                    Toast.makeText(activity.getApplicationContext(),
                            "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!RegexUtils.isMobileSimple(phone) && getType() == 2) {
                    Toast.makeText(activity.getApplicationContext(),
                            "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(pass) && getType() == 1) {
                    Toast.makeText(activity.getApplicationContext(),
                            "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(code) && getType() == 2) {
                    Toast.makeText(activity.getApplicationContext(),
                            "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The only postLogin call is in this dialog's success callback, so no login
                // request is made unless verification succeeds.
                PictureVerifyDialog pictureVerifyDialog = new PictureVerifyDialog(mContext);
                pictureVerifyDialog.setOnVerifyListener(new PictureVerifyDialog.OnVerifyListener() {
                    @Override
                    public void onVerifySuccess(String randStr, String ticket) {
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("account", phone);
                        map1.put("osType", 1);
                        map1.put("model", getPhoneModel());
                        map1.put("jpushId", JPushInterface.getRegistrationID(activity));
                        // randstr and ticket are added only when non-empty, so the request omits
                        // them instead of carrying blank values.
                        if(!TextUtils.isEmpty(randStr)){
                            map1.put("randstr",randStr);
                        }
                        if(!TextUtils.isEmpty(ticket)){
                            map1.put("ticket",ticket);
                        }
                        // type goes in as an Integer, and exactly one credential key follows:
                        // password for type 1, mobileCode for any other type.
                        map1.put("type", getType());
                        if (getType() == 1) {
                            map1.put("password", pass);
                        } else {
                            map1.put("mobileCode", code);
                        }
                        loginInterface.postLogin(map1);
                    }
                });
                pictureVerifyDialog.show();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(activity, ForgetActivity.class));
                break;
            case R.id.regist:
                startActivity(new Intent(activity, UserRegistActivity.class));
                break;
            case R.id.login_wx:
                // Calls the LoginInterface only when Utils.isWeixinAvilible returns true for the
                // activity; otherwise it only shows a toast.
                if (Utils.isWeixinAvilible(activity)) {
                    loginInterface.WeiXInLogin();
                } else {
                    Toast.makeText(activity.getApplicationContext(),
                            "未检测到微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvZXKF:
                startActivity(new Intent(getActivity(), ContactCustomerServiceActivity.class));
                break;
        }
    }

    public String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * Created lazily by getCountDownTimer and reused across code requests; onDestroy cancels it
     * and clears it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * 设置定时器效果
     */
    private CountDownTimer getCountDownTimer() {
        // Builds a single 60-second timer that ticks every second, and later calls return that
        // same instance; calling start() on it again restarts the full 60 seconds.
        if (null == mCountDownTimer) {
            long defaultCountdownTime = 60 * 1000L;
            mCountDownTimer = new CountDownTimer(defaultCountdownTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    loginGetCode.setClickable(false);
                    // Shows the remaining whole seconds minus one. Example: a tick at 59998 ms
                    // rounds to 60 and shows "59s", and a tick at 1000 ms shows "0s". Every tick
                    // keeps the button unclickable until onFinish restores it.
                    loginGetCode.setText(String.valueOf(Math.round(millisUntilFinished / 1000.0) - 1)
                            + "s");
                }

                @Override
                public void onFinish() {
                    loginGetCode.setClickable(true);
                    loginGetCode.setText("重新获取");
                }
            };
        }
        return mCountDownTimer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick or onFinish callbacks from touching the view fields
        // after the fragment is destroyed.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    //获取验证码成功
    @Override
    public void getCodeSuccess() {
        // Starts or restarts the shared countdown; its first onTick makes the get-code button
        // unclickable.
        getCountDownTimer().start();

    }

    //获取验证码失败
    @Override
    public void getCodeError(String msg) {
        Toast.makeText(activity.getApplicationContext(),
                msg, Toast.LENGTH_SHORT).show();
        // Cancels any running countdown but keeps the instance, then restores the button here
        // directly, because a cancelled timer never calls onFinish.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        loginGetCode.setClickable(true);
        loginGetCode.setText("重新获取");
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Implemented by the host to carry out the login; postLogin receives the map built after
     * picture verification succeeds.
     */
    public interface LoginInterface {

        void WeiXInLogin();

        void postLogin(Map<String, Object> map);
    }
}
