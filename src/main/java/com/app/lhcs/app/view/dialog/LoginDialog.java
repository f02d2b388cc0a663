/*
 * Shows a phone login form with two modes, password and SMS code, plus a WeChat login entry, and
 * sends the chosen login to the backend through CommonService. showDialog must run first, because
 * it stores the activity and the service that every later click, toast and request uses. The flag
 * field holds the current mode: onClick switches it, and the login case builds its request from
 * it. showView runs after every text change and recolours the field underlines and the login
 * button from the current text and visibility. A successful phone login stores the token and user
 * data in SPUtils, notifies the listener and EventBus subscribers, and closes through cancle,
 * which also shares the mCountDownTimer used by the code button.
 */
package com.app.lhcs.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.app.utils.RegexUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.app.lhcs.mvp.ui.activity.ForgetActivity;
import com.app.lhcs.mvp.ui.activity.LoginDialogActivity;
import com.app.lhcs.mvp.ui.activity.RegistActivity;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class LoginDialog  implements View.OnClickListener, TextWatcher {
    // 1: 密码登录, 2: 验证码登录
    private int flag=1;
    private TextView regist, loginPass, loginCode, forget;

    private ImageView loginWx, close;

    private Button login;
    private Dialog bottomDialog;
    private View contentView;
    private EditText loginEdPhone, loginEdPass, loginEdCode;
    private CountDownTimer mCountDownTimer;


    private Activity activity;

    private CommonService commonService;


    private View v1, v2, v3;
    private View loginLine;
    private LinearLayout loginLinearCode;
    private TextView loginGetCode;
    private Interface listener;

    public LoginDialog() {
    }

    /**
     * Stores the activity, takes the backend service from the app's repository manager and starts
     * LoginDialogActivity. The instance is returned so the caller can chain setOnClickListener on it.
     */
    public LoginDialog showDialog(Activity activity) {
        this.activity = activity;
        commonService = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager()
                .obtainRetrofitService(CommonService.class);
        activity.startActivity(new Intent(activity, LoginDialogActivity.class));
        return this;
    }

    /**
     * Binds each widget by id from the given view, routes their clicks to this object's onClick
     * and hooks all three text fields to afterTextChanged, so one object serves the whole form.
     * The password tab starts disabled because password mode (flag 1) is the starting mode; the
     * disabled tab marks the current mode, so it does not fire clicks again.
     */
    private void initView(View view) {
        regist = view.findViewById(R.id.regist);
        loginPass = view.findViewById(R.id.login_pass);
        loginCode = view.findViewById(R.id.login_code);
        loginLine = view.findViewById(R.id.login_line);
        close = view.findViewById(R.id.close);
        loginEdPhone = view.findViewById(R.id.login_ed_phone);
        v1 = view.findViewById(R.id.v1);
        loginEdPass = view.findViewById(R.id.login_ed_pass);
        v2 = view.findViewById(R.id.v2);
        loginEdCode = view.findViewById(R.id.login_ed_code);
        loginGetCode = view.findViewById(R.id.login_getCode);
        loginLinearCode = view.findViewById(R.id.login_linear_code);
        forget = view.findViewById(R.id.forget);
        v3 = view.findViewById(R.id.v3);
        login = view.findViewById(R.id.login);
        loginWx = view.findViewById(R.id.login_wx);


        regist.setOnClickListener(this);
        loginPass.setOnClickListener(this);
        loginCode.setOnClickListener(this);
        loginGetCode.setOnClickListener(this);
        login.setOnClickListener(this);
        loginWx.setOnClickListener(this);
        close.setOnClickListener(this);
        forget.setOnClickListener(this);

        loginPass.setEnabled(false);
        loginCode.setEnabled(true);

        loginEdPass.addTextChangedListener(this);
        loginEdCode.addTextChangedListener(this);
        loginEdPhone.addTextChangedListener(this);


    }

    /**
     * Converts density-independent pixels to pixels with the screen's display metrics and
     * truncates to int; at a density of 3, 1.5dp gives 4.5 and returns 4.
     */
    private int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Does nothing when no dialog is held; otherwise it dismisses the dialog and also cancels and
     * drops the countdown, so the next code request builds a fresh 60-second timer through
     * getCountDownTimer.
     */
    private void cancle() {
        if (bottomDialog == null) {
            return;
        }
        bottomDialog.dismiss();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

    }

    /**
     * Dispatches by view id. The two tab cases toggle which input row is visible and then call
     * showView, because the underline and button colours depend on which field is visible, not
     * only on its text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regist:
                Intent intent = new Intent(activity, RegistActivity.class);
                intent.putExtra("from", "dialog");
                activity.startActivity(intent);
                break;
            // Password mode hides the code row and its underline v3 and shows the password field
            // and v2, so the login case below checks and sends the password.
            case R.id.login_pass:
                flag=1;
                loginPass.setEnabled(false);
                loginCode.setEnabled(true);

                loginLinearCode.setVisibility(View.GONE);
                v3.setVisibility(View.GONE);
                v2.setVisibility(View.VISIBLE);
                loginEdPass.setVisibility(View.VISIBLE);

                loginPass.setTextColor(Color.parseColor("#ff2389e9"));
                loginCode.setTextColor(Color.parseColor("#ff444444"));
                startAnimation(R.id.login_pass);

                showView();
                break;
            // Code mode mirrors the password case; text already typed in the now hidden password
            // field stays but is ignored, since the login case reads only the field that matches
            // flag.
            case R.id.login_code:
                flag=2;
                loginPass.setEnabled(true);
                loginCode.setEnabled(false);

                v3.setVisibility(View.VISIBLE);
                v2.setVisibility(View.GONE);

                loginLinearCode.setVisibility(View.VISIBLE);
                loginEdPass.setVisibility(View.GONE);

                loginPass.setTextColor(Color.parseColor("#ff444444"));
                loginCode.setTextColor(Color.parseColor("#ff2389e9"));
                startAnimation(R.id.login_code);
                showView();
                break;
            // The countdown starts before the request is sent, so it runs while the request is
            // pending; a network error stops it again. A success response does nothing further.
            case R.id.login_getCode:
                if (RegexUtils.isMobileSimple(loginEdPhone.getText().toString())) {
                    getCountDownTimer().start();
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile", loginEdPhone.getText().toString());
                    map.put("type", "2");
                    commonService.getCode(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BaseResponse>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseResponse response) {
                                    if (response.isSuccess()) {
                                    } else {
                                        Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    if (mCountDownTimer != null) {
                                        mCountDownTimer.cancel();
                                    }
                                    loginGetCode.setClickable(true);
                                    loginGetCode.setText("重新获取");
                                    Toast.makeText(activity, "网络开小差了哦", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    Toast.makeText(activity, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                }
                break;
            // Utils.isWeixinAvilible decides whether the WeChat request is sent at all; when it
            // returns false only a toast is shown.
            case R.id.login_wx:
                if (Utils.isWeixinAvilible(activity)){
                    WXLogin();
                }else{
                    Toast.makeText(activity,"未检测到微信",Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.close:
                cancle();
                break;
            // Checks run in order and stop at the first failure: empty phone, phone format, then
            // the password only in mode 1 or the code only in mode 2. The request always carries
            // mobile and a type matching flag: "1" with password, or "2" with mobileCode.
            case R.id.login:
                String mobile = loginEdPhone.getText().toString();
                String pass = loginEdPass.getText().toString();
                String code = loginEdCode.getText().toString();

                if (TextUtils.isEmpty(mobile)) {
                    Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!RegexUtils.isMobileSimple(mobile)) {
                    Toast.makeText(activity, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(pass)&&flag==1) {
                    Toast.makeText(activity,"请输入密码",Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(code)&&flag==2) {
                    Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                if (flag==1){
                    map.put("mobile", mobile);
                    map.put("password", pass);
                    map.put("type", "1");
                }else {
                    map.put("mobile", mobile);
                    map.put("mobileCode", code);
                    map.put("type", "2");
                }
                commonService.login(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResponse<LoginBean>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                Log.e("login","onSubscribe");
                            }

                            @Override
                            public void onNext(BaseResponse<LoginBean> response) {
                                // The values are stored before the listener call and the EventBus
                                // post, so code that reacts to either can already read the new
                                // token from SPUtils.
                                if (response.isSuccess()) {
                                    SPUtils.getInstance().put("token", response.getData().getToken());
                                    SPUtils.getInstance().put("user_name", response.getData().getNickname());
                                    SPUtils.getInstance().put("user_id", response.getData().getUserId());
                                    SPUtils.getInstance().put("phone",response.getData().getMobile());
                                    if (listener!=null){
                                        listener.loginSuccess();
                                    }
                                    // Posts the string under the tag "loginSuccess", so only
                                    // subscribers registered for that tag receive it.
                                    EventBus.getDefault().post("loginSuccess","loginSuccess");
                                    // Runs only once the login has succeeded.
                                    cancle();
                                } else {
                                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                Log.e("login","onError");
                                // On a network error the dialog stays open with its inputs intact,
                                // so the user can tap login again.
                                Toast.makeText(activity, "网络开小差了哦", Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onComplete() {
                                Log.e("login","onComplete");

                            }
                        });
                break;

            case R.id.forget:
                Intent it = new Intent(activity, ForgetActivity.class);
                activity.startActivity(it);
                break;
        }
    }

    /**
     * Slides the underline between the tabs using login_code's left edge as the distance. With
     * login_code at x=240px, picking code mode moves the line from 0 to 240, and picking password
     * mode moves it from 240 back to 0.
     */
    private void startAnimation(int id) {
        TranslateAnimation translateAnimation = null;
        switch (id) {
            case R.id.login_pass:
                translateAnimation = new TranslateAnimation(contentView.findViewById(R.id.login_code).getLeft(), 0, 0, 0);
                break;
            case R.id.login_code:
                translateAnimation = new TranslateAnimation(0, contentView.findViewById(R.id.login_code).getLeft(), 0, 0);
                break;
        }
        translateAnimation.setDuration(300);
        translateAnimation.setRepeatCount(0);
        // setFillAfter keeps the line at its end position after the 300 ms run; without it the
        // line would jump back to its layout position when the animation ends.
        translateAnimation.setFillAfter(true);
        loginLine.startAnimation(translateAnimation);
        setLineWidth(id);
    }
    /**
     * Resizes the underline to the width of the chosen tab and 1dp tall, so tabs of different
     * widths each get an underline that matches their own width.
     */
    private void setLineWidth(int id){
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(contentView.findViewById(id).getWidth(), ArmsUtils.dip2px(activity, 1.0f));
        loginLine.setLayoutParams(layoutParams);
    }

    /**
     * Recomputes every colour on each call from the trimmed text of the three fields. An underline
     * turns blue (#2389E9) when its field has text, and v2 and v3 also need their field visible. A
     * phone underline with a password made only of spaces trims to empty, so v2 stays gray.
     */
    private void showView() {
        String pass = loginEdPass.getText().toString().trim();
        String code = loginEdCode.getText().toString().trim();
        String phone = loginEdPhone.getText().toString().trim();


        if (phone.length() > 0) {
            v1.setBackgroundColor(Color.parseColor("#2389E9"));
        } else {
            v1.setBackgroundColor(Color.parseColor("#BCBCBC"));
        }
        if (loginEdPass.getVisibility() == View.VISIBLE && pass.length() > 0) {
            v2.setBackgroundColor(Color.parseColor("#2389E9"));
        } else {
            v2.setBackgroundColor(Color.parseColor("#BCBCBC"));
        }

        if (loginEdCode.getVisibility() == View.VISIBLE && code.length() > 0) {
            v3.setBackgroundColor(Color.parseColor("#2389E9"));
        } else {
            v3.setBackgroundColor(Color.parseColor("#BCBCBC"));
        }
        // The button turns blue only when the phone and the currently visible credential are both
        // filled; in code mode with an empty code, text in the hidden password field doesn't count
        // and the button stays gray.
        if ((phone.length() > 0 && loginLinearCode.getVisibility() == View.VISIBLE && code.length() > 0)
                || (phone.length() > 0 && loginEdPass.getVisibility() == View.VISIBLE && pass.length() > 0)) {
            login.setBackgroundResource(R.drawable.shape_common_button_blue);
        } else {
            login.setBackgroundResource(R.drawable.shape_common_button_gray);
        }
    }



    /**
     * Builds the 60-second timer with 1-second ticks only once and reuses it until cancle drops
     * it; onError only cancels it and keeps the instance, so the next code request restarts the
     * same timer.
     */
    private CountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    loginGetCode.setClickable(false);
                    // The label shows the rounded remaining seconds minus one: with 59,990 ms
                    // left, round(59.99) is 60 and the label reads "59s". Each tick keeps the
                    // button unclickable until onFinish restores it.
                    loginGetCode.setText(String.valueOf((Math.round(millisUntilFinished / 1000D) - 1) + "s"));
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


    /**
     * Static, so the API object from the latest WXLogin call is shared by every instance, and each
     * call replaces it.
     */
    private static IWXAPI WXapi;
    private String WX_APP_ID = "YOUR_WX_APP_ID";

    /*微信登录*/
    private void WXLogin() {
        // Creates and registers the API with WX_APP_ID on every call, then sends an authorisation
        // request with scope "snsapi_userinfo"; the authorisation result is not handled in this
        // method.
        WXapi = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        WXapi.registerApp(WX_APP_ID);
        // send oauth request
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        WXapi.sendReq(req);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shared by all three fields, so any edit in any field refreshes all the underline and button
     * colours.
     */
    @Override
    public void afterTextChanged(Editable s) {
        showView();

    }
    /**
     * Stores the callback that runs on a successful phone login and returns this, so the call can
     * be chained after showDialog.
     */
    public LoginDialog setOnClickListener(Interface listener){
        this.listener=listener;
        return this;
    }
    public interface Interface{
        void loginSuccess();
    }

    /**
     * An empty or null code stops here with the network toast. The current clipboard text, when
     * non-empty, is sent as inviteCode together with the code, the device model, osType 1 and the
     * push registration id.
     */
    public void getSuccess(String code) {
        if (TextUtils.isEmpty(code)){
            Toast.makeText(activity,"网络开小差了哦",Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = cmb.getText();//获取粘贴板最后一次复制的内容
        Map<String, Object> map = new HashMap<>();
        map.put("code",code);
        if (text!=null&&!TextUtils.isEmpty(text.toString())){
            map.put("inviteCode",text.toString());
        }
        map.put("code",code);
        map.put("model",getPhoneModel());
        map.put("osType",1);
        map.put("jpushId", JPushInterface.getRegistrationID(activity));
        commonService.wxLogin(map)
        .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LoginBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<LoginBean> response) {
                // On success the dialog is closed first, then the token and user data are stored
                // and is_wx_login is set to true; unlike the phone login, no listener call or
                // EventBus post follows. A failure shows the server message, and a network error
                // is only printed.
                if (response.isSuccess()) {
                    cancle();
                    SPUtils.getInstance().put("token", response.getData().getToken());
                    SPUtils.getInstance().put("user_name", response.getData().getNickname());
                    SPUtils.getInstance().put("user_id", response.getData().getUserId());
                    SPUtils.getInstance().put("phone",response.getData().getMobile());
                    SPUtils.getInstance().put("is_wx_login",true);
                } else {
                    SPUtils.getInstance().put("wx_login",false);
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 获取手机型号
     * @return 手机型号
     */
    public String getPhoneModel() {
        return Build.MODEL;
    }
}
