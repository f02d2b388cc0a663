/*
 * Runs a two-step phone number change. Step one shows the stored number, requests a code for it
 * and has the presenter validate the typed code. validateCodeSuccess then swaps the llOld panel
 * for llNew, where a code for the new number is requested and the number and code are submitted
 * through updatePhone. One 60-second CountDownTimer, created lazily, drives both code buttons and
 * picks which label to update by checking whether llOld is visible, so the back paths and the
 * error callback cancel it and reset the labels themselves.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.app.lhcs.di.component.DaggerSettingUpadtePhoneComponent;
import com.app.lhcs.mvp.contract.SettingUpadtePhoneContract;
import com.app.lhcs.mvp.presenter.SettingUpadtePhonePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class SettingUpadtePhoneActivity extends BaseActivity<SettingUpadtePhonePresenter> implements SettingUpadtePhoneContract.View {

    /**
     * Shared by both steps; null until the first code request, and cancelled and cleared again in
     * onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component and this view, then injects
        // the presenter into mPresenter.
        DaggerSettingUpadtePhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_upadte_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("\u66f4\u6362\u624b\u673a\u53f7");
        // Shows the number saved under the "phone" key; the first code request sends this same
        // stored value, not the text of this view.
        oldPhone.setText(SPUtils.getInstance().getString("phone"));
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

    /**
     * Package-private so the binding class in this package can assign the views; they are null
     * before binding and after unbind.
     */
    ImageView titleBack;
    TextView titleName;
    EditText edOldCode;
    TextView getCode;
    LinearLayout code;
    Button next;
    EditText edNewCode;
    TextView getNewCode;
    Button commit;
    LinearLayout llOld;
    LinearLayout llNew;
    TextView oldPhone;
    EditText newPhone;

    @Override
    public void onBackPressed() {
        // Back on the new-number panel returns to the old-number panel instead of leaving. cancel
        // does not run onFinish, so both labels are reset here by hand.
        if (llNew.getVisibility() == View.VISIBLE) {
            llNew.setVisibility(View.GONE);
            llOld.setVisibility(View.VISIBLE);
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                getCode.setClickable(true);
                getCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                getNewCode.setClickable(true);
                getNewCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            }
        } else {
            finish();
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same step-back logic as onBackPressed, so the title arrow and the system back key
            // behave alike.
            case R.id.title_back:
                if (llNew.getVisibility() == View.VISIBLE) {
                    llNew.setVisibility(View.GONE);
                    llOld.setVisibility(View.VISIBLE);
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                        getCode.setClickable(true);
                        getCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                        getNewCode.setClickable(true);
                        getNewCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                    }
                } else {
                    finish();
                }
                break;
            case R.id.get_code://发送验证码
                // The timer starts before the request, locking the button at once; getCodeError
                // unlocks it again if the request fails.
                getCountDownTimer().start();
                Map map = new HashMap<>();
                map.put("mobile", SPUtils.getInstance().getString("phone"));
                // "4" goes with the old-number request, and the same value is passed to
                // validateMobileCode in the next step.
                map.put("type", "4");
                mPresenter.getCode(map);
                break;
            case R.id.get_new_code://发送验证码
                // Only a number passing RegexUtils.isMobileSimple gets a code and starts the
                // timer; otherwise a toast is shown and nothing is sent.
                if (RegexUtils.isMobileSimple(newPhone.getText().toString())) {
                    getCountDownTimer().start();
                    Map map1 = new HashMap<>();
                    map1.put("mobile", newPhone.getText().toString());
                    map1.put("type", "5");
                    mPresenter.getCode(map1);
                } else {
                    Toast.makeText(this, "\u8bf7\u68c0\u67e5\u624b\u673a\u53f7\u683c\u5f0f", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.next://下一步
                // Trimmed, so a code of only spaces counts as empty and is rejected before any
                // request is made.
                String s = edOldCode.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a8c\u8bc1\u7801", Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.validateMobileCode(SPUtils.getInstance().getString("phone"), s, "4");
                break;

            case R.id.commit://确定
                // Sends the session token with the new number and code as typed; the server reply
                // arrives in updateSuccess.
                Map map2 = new HashMap();
                map2.put("token", SPUtils.getInstance().getString("token"));
                map2.put("mobile", newPhone.getText().toString());
                map2.put("validateCode", edNewCode.getText().toString());
                mPresenter.updatePhone(map2);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops pending ticks so they no longer touch the views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private CountDownTimer getCountDownTimer() {
        if (mCountDownTimer == null) {
            // 60000 ms in total, ticking every 1000 ms.
            mCountDownTimer = new CountDownTimer(60000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {//计时过程显示
                    if (llOld.getVisibility() == View.VISIBLE) {
                        getCode.setClickable(false);
                        // Shows whole seconds minus one: at 59990 ms left, 59990/1000 rounds to
                        // 60, so the label reads "59s"; near 1000 ms left it reads "0s".
                        getCode.setText(Math.round((double) millisUntilFinished / 1000) - 1 + "s");
                    } else {
                        getNewCode.setClickable(false);
                        getNewCode.setText(Math.round((double) millisUntilFinished / 1000) - 1 + "s");
                    }

                }

                @Override
                public void onFinish() {//计时完毕时触发
                    // Re-enables whichever code button belongs to the panel now visible and gives
                    // it the retry label.
                    if (llOld.getVisibility() == View.VISIBLE) {
                        getCode.setClickable(true);
                        getCode.setText("\u91cd\u65b0\u83b7\u53d6");
                    } else {
                        getNewCode.setClickable(true);
                        getNewCode.setText("\u91cd\u65b0\u83b7\u53d6");

                    }

                }
            };
        }
        return mCountDownTimer;
    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void getCodeError(String msg) {
        // Shows the error, re-enables the current step's button and stops the countdown, so the
        // user can request a new code right away.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

        if (llOld.getVisibility() == View.VISIBLE) {
            getCode.setClickable(true);
            getCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        } else {
            getNewCode.setClickable(true);
            getNewCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");

        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void updateSuccess( Map map) {
        // Saves the returned "mobile" under "phone" before closing, so the stored number matches
        // the one just confirmed.
        String mobile = (String) map.get("mobile");
        SPUtils.getInstance().put("phone",mobile);
        finish();
    }

    @Override
    public void validateCodeSuccess() {
        // The old panel is hidden first, so any later tick, finish or error targets getNewCode
        // rather than getCode.
        llOld.setVisibility(View.GONE);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            getCode.setClickable(true);
            getCode.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        }
        llNew.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Activity.onTouchEvent only sees touches that no view consumed, so a press on empty space
        // hides the keyboard of the focused field.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
