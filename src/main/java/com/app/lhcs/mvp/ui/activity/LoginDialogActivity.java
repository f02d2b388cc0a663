package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerLoginDialogComponent;
import com.app.lhcs.mvp.contract.LoginDialogContract;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.app.lhcs.mvp.presenter.LoginDialogPresenter;
import com.app.lhcs.mvp.ui.fragment.LoginSubmoduleDialogFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登录弹窗: the login card the login checks open over the current screen, with two
 * LoginSubmoduleDialogFragment tabs, account + password (type 1) and phone + SMS code (type 2).
 * The fragments hand the finished form up through LoginInterface; WeChat login goes through the
 * WeChat SDK, whose auth code comes back under the event tag "weixin_code". Success or close
 * returns to the screen underneath.
 */
public class LoginDialogActivity extends BaseActivity<LoginDialogPresenter> implements LoginDialogContract.View,
        LoginSubmoduleDialogFragment.LoginInterface {

    private static final String TAG_PASS = "login_dialog_pass";
    private static final String TAG_CODE = "login_dialog_code";
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private ImageView ivClose;
    private TextView tvRegist;
    private TextView tvTabPass;
    private TextView tvTabCode;
    private View vTabPass;
    private View vTabCode;
    private LoginSubmoduleDialogFragment passFragment;
    private LoginSubmoduleDialogFragment codeFragment;
    private IWXAPI wxApi;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginDialogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login_dialog;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ivClose = findViewById(R.id.iv_login_close);
        tvRegist = findViewById(R.id.tv_login_regist);
        tvTabPass = findViewById(R.id.tv_login_tab_pass);
        tvTabCode = findViewById(R.id.tv_login_tab_code);
        vTabPass = findViewById(R.id.v_login_tab_pass);
        vTabCode = findViewById(R.id.v_login_tab_code);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        ivClose.setOnClickListener(listener);
        tvRegist.setOnClickListener(listener);
        // A tap on the dimmed area around the card closes it, as outside a dialog.
        findViewById(R.id.fl_login_dialog_root).setOnClickListener(listener);
        findViewById(R.id.ll_login_dialog_card).setClickable(true);
        tvTabPass.setOnClickListener(listener);
        tvTabCode.setOnClickListener(listener);

        // The fragments read their type once, when their views are set up, so it is given before
        // they are added (and again to the ones the system restores).
        FragmentManager fm = getSupportFragmentManager();
        int tab = 1;
        passFragment = (LoginSubmoduleDialogFragment) fm.findFragmentByTag(TAG_PASS);
        codeFragment = (LoginSubmoduleDialogFragment) fm.findFragmentByTag(TAG_CODE);
        if (passFragment == null || codeFragment == null) {
            passFragment = LoginSubmoduleDialogFragment.newInstance();
            codeFragment = LoginSubmoduleDialogFragment.newInstance();
            passFragment.setType(1, this);
            codeFragment.setType(2, this);
            fm.beginTransaction()
                    .add(R.id.fl_login_container, passFragment, TAG_PASS)
                    .add(R.id.fl_login_container, codeFragment, TAG_CODE)
                    .hide(codeFragment)
                    .commit();
        } else {
            passFragment.setType(1, this);
            codeFragment.setType(2, this);
            tab = codeFragment.isHidden() ? 1 : 2;
        }
        showTab(tab);
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_close:
            case R.id.fl_login_dialog_root:
                finish();
                break;
            case R.id.tv_login_regist:
                startActivity(new Intent(this, UserRegistActivity.class));
                break;
            case R.id.tv_login_tab_pass:
                showTab(1);
                break;
            case R.id.tv_login_tab_code:
                showTab(2);
                break;
        }
    }

    /** 1 shows the password form, 2 the SMS-code form. */
    private void showTab(int type) {
        boolean pass = type == 1;
        tvTabPass.setTextColor(Color.parseColor(pass ? "#2389E9" : "#444444"));
        tvTabCode.setTextColor(Color.parseColor(pass ? "#444444" : "#2389E9"));
        vTabPass.setVisibility(pass ? View.VISIBLE : View.INVISIBLE);
        vTabCode.setVisibility(pass ? View.INVISIBLE : View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .show(pass ? passFragment : codeFragment)
                .hide(pass ? codeFragment : passFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void postLogin(Map<String, Object> map) {
        mPresenter.login(map);
    }

    /**
     * Asks the WeChat app for an auth code. Without the WeChat app the SDK says so and the login
     * ends here with a hint.
     */
    @Override
    public void WeiXInLogin() {
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(getApplicationContext(), "未检测到微信", Toast.LENGTH_SHORT).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        if (!wxApi.sendReq(req)) {
            Toast.makeText(getApplicationContext(), "微信授权失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The WeChat auth code, posted by the WeChat callback, logs in with the device fields the
     * other logins send.
     */
    @Subscriber(tag = "weixin_code")
    public void onWeixinCode(String code) {
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getApplicationContext(), "网络开小差了哦", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("model", Build.MODEL);
        map.put("osType", 1);
        map.put("jpushId", JPushInterface.getRegistrationID(this));
        mPresenter.wxLogin(map);
    }

    @Override
    public void getLoginSuccess(LoginBean data) {
        saveLogin(data, false);
    }

    @Override
    public void WXLoginSuccess(LoginBean data) {
        saveLogin(data, true);
    }

    /**
     * Stores the session as the other login paths do, tells the screens listening for
     * "loginSuccess" and closes, back to the screen that asked for the login. A WeChat account
     * without a mobile is asked to bind one on the Mine tab (the "register" flag).
     */
    private void saveLogin(LoginBean data, boolean wx) {
        SPUtils.getInstance().put("token", data.getToken());
        SPUtils.getInstance().put("user_name", data.getNickname());
        SPUtils.getInstance().put("user_id", data.getUserId());
        SPUtils.getInstance().put("phone", data.getMobile());
        SPUtils.getInstance().put("is_wx_login", wx);
        if (wx && TextUtils.isEmpty(data.getMobile())) {
            SPUtils.getInstance().put("register", "1");
        }
        Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post("loginSuccess", "loginSuccess");
        finish();
    }

    @Override
    public void getLoginError(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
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
        if (wxApi != null) {
            wxApi.detach();
        }
        super.onDestroy();
    }
}
