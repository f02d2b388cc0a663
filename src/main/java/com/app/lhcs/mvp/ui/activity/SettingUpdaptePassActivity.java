/*
 * Lets a signed-in user change their password. onViewClicked hides the keyboard, checks the three
 * fields in turn and sends the old and new password with the stored token through the presenter's
 * updatePass. When the presenter reports success through updateSuccess, the saved login data is
 * removed and the app returns to LoginActivity, closing the other screens. A binding class in the
 * same package assigns the views to the package-private fields, and setupActivityComponent injects
 * the presenter.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerSettingUpdaptePassComponent;
import com.app.lhcs.mvp.contract.SettingUpdaptePassContract;
import com.app.lhcs.mvp.presenter.SettingUpdaptePassPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

public class SettingUpdaptePassActivity extends BaseActivity<SettingUpdaptePassPresenter> implements SettingUpdaptePassContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component and this view, then injects
        // the presenter into mPresenter.
        DaggerSettingUpdaptePassComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_updapte_pass;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("\u4fee\u6539\u5bc6\u7801");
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
     * Package-private so a binding class in this package can assign them.
     */
    ImageView titleBack;
    TextView titleName;

    EditText oldPass;
    EditText newPass;
    EditText nextNewPass;
    Button commit;

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.commit:
                // The keyboard is hidden before any check, so it closes even when a check fails
                // and returns early.
                hideSoftKeyboard();
                String old = oldPass.getText().toString().trim();
                String new1 = newPass.getText().toString().trim();
                String new2 = nextNewPass.getText().toString().trim();

                // Checks run in this order and stop at the first failure: old empty, new empty,
                // repeat empty, then mismatch. Each field is trimmed, so "ab " and "ab" count as
                // equal.
                if(TextUtils.isEmpty(old)){
                    Toast.makeText(this, "\u8bf7\u8f93\u5165\u65e7\u5bc6\u7801", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(new1)){
                    Toast.makeText(this, "\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(new2)){
                    Toast.makeText(this, "\u8bf7\u518d\u8f93\u5165\u4e00\u6b21\u65b0\u5bc6\u7801", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!new1.equals(new2)){
                    Toast.makeText(this, "\u65b0\u5bc6\u7801\u4e24\u6b21\u8f93\u5165\u4e0d\u4e00\u81f4", Toast.LENGTH_SHORT).show();
                    return;
                }


                Map map = new HashMap();
                map.put("token", SPUtils.getInstance().getString("token"));
                // Only the first new password is sent; the check above has already made it equal
                // to the repeat.
                map.put("password",old);
                map.put("newPassword",new1);
                mPresenter.updatePass(map);

                break;
        }
    }

    @Override
    public void updateSuccess() {
        Toast.makeText(this, "\u66f4\u6539\u6210\u529f", Toast.LENGTH_SHORT).show();
        // Removes the "token", "is_wx_login" and "phone" keys, so nothing from the old session
        // stays stored.
        SPUtils.getInstance().remove("token");
        SPUtils.getInstance().remove("is_wx_login");
        SPUtils.getInstance().remove("phone");
        Intent it = new Intent(this, LoginActivity.class);
        startActivity(it);
        // AppManager.killAll finishes every tracked activity except those of the classes passed,
        // here LoginActivity, which was started just before.
        AppManager.getAppManager().killAll(LoginActivity.class);
    }

    /**
     * Toggles the keyboard for the given context's window, passing 0 as the show flags and
     * HIDE_NOT_ALWAYS as the hide flags.
     */
    public  void showOrHide(Context context){

        InputMethodManager inputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        //输入法的显示状态
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void hideSoftKeyboard() {
        // Uses the focused view's window token; with no focused view the hide call is skipped.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
