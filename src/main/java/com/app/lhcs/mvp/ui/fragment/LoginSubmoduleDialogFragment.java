/*
 * Shows a login form in one of two modes, chosen by the type passed to setType before the view is
 * built: type 1 asks for an account and a password, and any other value asks for an 11-digit phone
 * number and an SMS code. Text watchers on all three inputs re-run showView, so the login button
 * is enabled only while the relevant visible fields hold text. A login click validates the inputs
 * and opens a PictureVerifyDialog, and only its success callback hands a parameter map to the
 * host's LoginInterface. Code requests go through the presenter, and getCodeSuccess or
 * getCodeError then drive a 60-second resend countdown on the get-code button.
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

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.RegexUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.PictureVerifyDialog;
import com.app.lhcs.di.component.DaggerLoginSubmoduleDialogComponent;
import com.app.lhcs.mvp.contract.LoginSubmoduleDialogContract;
import com.app.lhcs.mvp.presenter.LoginSubmoduleDialogPresenter;
import com.app.lhcs.mvp.ui.activity.ForgetActivity;
import com.app.lhcs.mvp.ui.activity.LoginDialogActivity;
import com.app.lhcs.mvp.ui.activity.UserRegistActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录的子组件主界面
 */
public class LoginSubmoduleDialogFragment extends BaseFragment<LoginSubmoduleDialogPresenter> implements LoginSubmoduleDialogContract.View, TextWatcher {
    /**
     * Login mode: 1 means account and password, and initView treats every other value as
     * phone-and-code mode. It stays 0 unless setType runs before initData.
     */
    public int type;

    public int getType() {
        return type;
    }

    /**
     * Must be called before the view is initialised, because initView reads the mode once, and the
     * WeChat and login clicks dereference loginInterface.
     */
    public void setType(int type, LoginInterface loginInterface) {
        this.type = type;
        this.loginInterface = loginInterface;
    }

    /**
     * Host callbacks that receive the login_wx request and the finished login parameters.
     */
    LoginInterface loginInterface;

    @BindView(R.id.tvLoginHintPhone)
    TextView tvLoginHintPhone;
    @BindView(R.id.login_ed_phone)
    EditText loginEdPhone;
    @BindView(R.id.login_getCode)
    TextView loginGetCode;
    @BindView(R.id.login_ed_pass)
    EditText loginEdPass;
    @BindView(R.id.llLoginPwd)
    LinearLayout llLoginPwd;
    @BindView(R.id.login_ed_code)
    EditText loginEdCode;
    @BindView(R.id.login_linear_code)
    LinearLayout loginLinearCode;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.regist)
    TextView regist;
    @BindView(R.id.login_wx)
    ImageView loginWx;
    /**
     * Host activity set in onAttach; it is the context for toasts, intents and the input method
     * service.
     */
    private LoginDialogActivity activity;

    public static LoginSubmoduleDialogFragment newInstance() {
        LoginSubmoduleDialogFragment fragment = new LoginSubmoduleDialogFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLoginSubmoduleDialogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_submodule_dialog, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // this fragment only works inside LoginDialogActivity.
        activity = (LoginDialogActivity) context;
    }

    /**
     * Registers this fragment as the watcher on all three inputs, then sets visibility and input
     * rules for the current mode.
     */
    public void initView() {
        loginEdPass.addTextChangedListener(this);
        loginEdCode.addTextChangedListener(this);
        loginEdPhone.addTextChangedListener(this);
        if (getType() == 1) {
            tvLoginHintPhone.setText("账号:");
            SpannableString phoneText = new SpannableString("输入用户名、手机号");
            loginEdPhone.setHint(phoneText);
            loginLinearCode.setVisibility(View.GONE);
            loginGetCode.setVisibility(View.GONE);
            llLoginPwd.setVisibility(View.VISIBLE);
        } else {
            tvLoginHintPhone.setText("手机号:");
            SpannableString phoneText = new SpannableString("输入您的手机号");
            loginEdPhone.setHint(phoneText);
            // Accepts digits only, with no sign or decimal point; setFilters below replaces any
            // layout filters with a single 11-character cap.
            loginEdPhone.setKeyListener(new DigitsKeyListener(false, false));
            InputFilter filter = new InputFilter.LengthFilter(11) {
            };
            loginEdPhone.setFilters(new InputFilter[]{filter});
            loginLinearCode.setVisibility(View.VISIBLE);
            loginGetCode.setVisibility(View.VISIBLE);
            llLoginPwd.setVisibility(View.GONE);
        }
        // Computes the initial button state, because no text change has fired yet.
        showView();
        showView();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in any of the three inputs re-evaluates the login button.
        showView();
    }

    /**
     * Turns the button blue and enables it when the phone text is non-empty and either the code
     * row is visible with a code, or the password field is visible with a password. Otherwise it
     * turns the button gray and disables it. Values are trimmed, so input of only spaces counts as
     * empty.
     */
    private void showView() {
        String password = loginEdPass.getText().toString().trim();
        String code = loginEdCode.getText().toString().trim();
        String phone = loginEdPhone.getText().toString().trim();
        if ((phone.length() > 0 && loginLinearCode.getVisibility() == View.VISIBLE && code.length() > 0) ||
                (phone.length() > 0 && loginEdPass.getVisibility() == View.VISIBLE && password.length() > 0)
        ) {
            login.setBackgroundResource(R.drawable.shape_common_button_blue);
            login.setEnabled(true);
        } else {
            login.setBackgroundResource(R.drawable.shape_common_button_gray);
            login.setEnabled(false);
        }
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

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it as a snackbar.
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

    @OnClick({R.id.login_getCode, R.id.login_wx, R.id.login, R.id.tv_forget, R.id.regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_getCode:
                // The untrimmed text is checked; on a failed check a toast is shown and no request
                // is sent.
                if (RegexUtils.isMobileSimple(loginEdPhone.getText().toString())) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("mobile", loginEdPhone.getText().toString());
                    // The request type is the fixed string "2", separate from this fragment's
                    // integer mode.
                    params.put("type", "2");
                    mPresenter.getCode(params);
                } else {
                    Toast.makeText(activity, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.login_wx:
                // Login is delegated to the host only when Utils.isWeixinAvilible returns true;
                // otherwise a toast is shown.
                if (Utils.isWeixinAvilible(activity)) {
                    loginInterface.WeiXInLogin();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "未检测到微信", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_forget:
                Intent intent = new Intent(activity, ForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.regist:
                Intent intent1 = new Intent(activity, UserRegistActivity.class);
                startActivity(intent1);
                break;
            case R.id.login:
                //关闭软键盘
                if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The inputs are read once and captured as finals, so the verify callback sends
                // the values present at click time even if the fields change while the dialog is
                // open.
                final String phone = loginEdPhone.getText().toString();
                final String pass = loginEdPass.getText().toString();
                final String code = loginEdCode.getText().toString();
                // Checks run in order and stop at the first failure with a toast: empty account or
                // phone, phone format (mode 2 only), empty password (mode 1), then empty code
                // (mode 2). Example: mode 2 with phone "123" fails the format check before the
                // code is examined.
                if (TextUtils.isEmpty(phone) && getType() == 1) {
                    Toast.makeText(activity.getApplicationContext(), "请输入账号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(phone) && getType() == 2) {
                    Toast.makeText(activity.getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!RegexUtils.isMobileSimple(phone) && getType() == 2) {
                    Toast.makeText(activity.getApplicationContext(), "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(pass) && getType() == 1) {
                    Toast.makeText(activity.getApplicationContext(), "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(code) && getType() == 2) {
                    Toast.makeText(activity.getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The login request is sent only from the verify success callback; if that
                    // callback never fires, nothing is posted.
                    PictureVerifyDialog dialog = new PictureVerifyDialog(mContext);
                    dialog.setOnVerifyListener(new PictureVerifyDialog.OnVerifyListener() {
                        @Override
                        public void onVerifySuccess(String randstr, String ticket) {
                            // osType is fixed at 1, and the model and the push registration id
                            // come from the device. Exactly one of password or mobileCode is
                            // added, depending on the mode, and randstr and ticket are added only
                            // when they are non-empty.
                            Map<String, Object> params = new HashMap<>();
                            params.put("account", phone);
                            params.put("osType", 1);
                            params.put("model", getPhoneModel());
                            params.put("jpushId", JPushInterface.getRegistrationID(activity));
                            params.put("type", getType());
                            if (getType() == 1) {
                                params.put("password", pass);
                            } else {
                                params.put("mobileCode", code);
                            }
                            if (!TextUtils.isEmpty(randstr)) {
                                params.put("randstr", randstr);
                            }
                            if (!TextUtils.isEmpty(ticket)) {
                                params.put("ticket", ticket);
                            }
                            loginInterface.postLogin(params);
                        }
                    });
                    dialog.show();
                }

                break;
        }
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * Resend countdown, created lazily, reused across code requests and cleared in onDestroy.
     */
    private CountDownTimer mCountDownTimer;


    private CountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null) {
            // Runs 60,000 ms with 1,000 ms ticks, and the get-code button is unclickable while it
            // runs.
            mCountDownTimer = new CountDownTimer((long) (1000 * (60)), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    loginGetCode.setClickable(false);
                    // Rounds the remaining seconds and subtracts one before the string
                    // concatenation. For example, a tick at 59,990 ms gives round(59.99) = 60, so
                    // the label reads 59s.
                    loginGetCode.setText(Math.round((double) millisUntilFinished / 1000) - 1 + "s");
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
        // Cancels any running countdown so its ticks stop touching the button after destruction.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void getCodeSuccess() {
        // Starts the countdown that locks the get-code button after a successful request.
        getCountDownTimer().start();
    }

    @Override
    public void getCodeError(String msg) {
        // Shows the error and stops any countdown while keeping the timer instance, then reopens
        // the button for another request.
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
        loginGetCode.setClickable(true);
        loginGetCode.setText("重新获取");
    }

    /**
     * Callbacks the host supplies through setType: WeiXInLogin runs on the login_wx click, and
     * postLogin receives the completed parameter map after picture verification.
     */
    public interface LoginInterface {
        void WeiXInLogin();

        void postLogin(Map<String, Object> params);
    }
}
