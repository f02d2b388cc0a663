/*
 * Runs a two-step account registration screen. The password step takes a username, the password
 * entered twice, an optional phone number and an image captcha code, and checks them locally. The
 * profile step takes a nickname, an invite code and an avatar. The int field flag records the
 * step: 2 for the password panel and 3 for the profile panel. onViewClicked, onBack and
 * CheckUsernameSuccess change flag and swap the panels, and showView relabels the main button.
 * Submitting goes through sendRegist, which builds a multipart form and passes its parts to the
 * presenter's postRegist only after the picture-verification dialog succeeds. The presenter
 * answers through registSuccess.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;

import com.app.lhcs.R;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.utils.RegexUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.app.view.dialog.PictureVerifyDialog;
import com.app.lhcs.di.component.DaggerAccountRegistComponent;
import com.app.lhcs.mvp.contract.AccountRegistContract;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.app.lhcs.mvp.presenter.AccountRegistPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 注册页面
 */

public class AccountRegistActivity extends BaseActivity<AccountRegistPresenter> implements AccountRegistContract.View,
        TextWatcher {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.skip)
    TextView skip;
    @BindView(R.id.etRegistUserName)
    EditText etRegistUserName;
    @BindView(R.id.regist_ed_pass)
    EditText registEdPass;
    @BindView(R.id.regist_next_pass)
    EditText registNextPass;
    @BindView(R.id.regist_ed_phone)
    EditText registEdPhone;
    @BindView(R.id.linear_input_pass)
    LinearLayout linearInputPass;
    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.regist_name)
    EditText registName;

    @BindView(R.id.regist_invitation_code)
    EditText registInvitationCode;

    @BindView(R.id.llIntiveCode)
    LinearLayout llIntiveCode;

    @BindView(R.id.linear_input_info)
    LinearLayout linearInputInfo;
    @BindView(R.id.regist)
    Button regist;
    @BindView(R.id.edValidateCode)
    EditText edValidateCode;
    @BindView(R.id.ivValidateCodeImg)
    ImageView ivValidateCodeImg;

    /**
     * Cancelled and released in onDestroy so a countdown cannot keep running after the screen is
     * gone.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Current step: 2 shows the password panel and 3 the profile panel. These are the only two
     * values assigned in this class, and both the main button and back handling branch on them.
     */
    private int flag = 2;
    /**
     * Passed to the presenter when the avatar is tapped, and replaced by the picker's result in
     * onActivityResult.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Built with this activity at field initialisation and handed to the presenter through
     * getRxPermissions.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * Local path of the chosen avatar (the compressed copy when the picker compressed it).
     * sendRegist attaches it as the "file" part only when it is non-empty.
     */
    private String urlPath;
    /**
     * Captcha image endpoint. Every load of it skips both Glide caches, so a new image is
     * requested each time.
     */
    private String validateCodeUrl = ApiConstants.APP_DOMAIN + "app/auth/getVerifyCodeImage";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Binds the app component and this view into the component, whose inject call fills
        // mPresenter through the members injector.
        DaggerAccountRegistComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base activity inflates this layout id.
        return R.layout.activity_account_regist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All five watched fields share this activity as their watcher. Any edit runs the nickname
        // filter in onTextChanged and the button relabel in afterTextChanged. The phone and
        // captcha fields are not watched.
        registEdPass.addTextChangedListener(this);
        registNextPass.addTextChangedListener(this);
        registName.addTextChangedListener(this);
        etRegistUserName.addTextChangedListener(this);
        registInvitationCode.addTextChangedListener(this);

        if (!TextUtils.isEmpty("")) {
            llIntiveCode.setVisibility(View.GONE);
        }

        // Caching is off so the captcha shown on screen is a fresh one from the server rather than
        // a stored copy. fitCenter keeps the whole image visible inside the view.
        Glide.with(this)
                .load(validateCodeUrl)
                .apply(new RequestOptions().
                        fitCenter()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.ic_placeholder)
                        .error(R.mipmap.ic_error))
                .into(ivValidateCodeImg);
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
        // Throws on a null message before anything is shown.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Makes the same switch to the profile step as the register button does after local checks
     * pass. Because the password panel becomes hidden, showView then sets the button to the
     * confirm label.
     */
    @Override
    public void CheckUsernameSuccess() {
        title.setText("设置信息");
        skip.setText("跳过");
        regist.setText("确定");
        flag = 3;
        linearInputPass.setVisibility(View.GONE);
        linearInputInfo.setVisibility(View.VISIBLE);
        skip.setVisibility(View.VISIBLE);
        showView();
    }

    /**
     * Shared click handler for every bound clickable view. It first hides the soft keyboard of
     * whichever view has focus, then dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.header, R.id.skip, R.id.regist, R.id.ivValidateCodeImg, R.id.regist_getCode})
    public void onViewClicked(View view) {
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        switch (view.getId()) {
            case R.id.back:
                onBack();
                break;

            case R.id.ivValidateCodeImg:
                // Tapping the captcha reloads it with caching off, so a different image is
                // fetched. Unlike the first load, this one does not apply fitCenter.
                Glide.with(this)
                        .load(validateCodeUrl)
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.mipmap.ic_placeholder)
                                .error(R.mipmap.ic_error))
                        .into(ivValidateCodeImg);
                break;

            case R.id.regist:
                // In the password step the checks run in order, and the first failure shows a
                // toast and returns with the step unchanged. Example: username "ab" fails the
                // pattern (3 to 16 letters, digits, underscores or hyphens), while "ab_1" passes.
                if (flag == 2) {
                    //校验用户信息合理性
                    String password = registEdPass.getText().toString().trim();
                    String nextPassword = registNextPass.getText().toString().trim();
                    String username = etRegistUserName.getText().toString().trim();
                    String phone = registEdPhone.getText().toString().trim();
                    String validateCode = edValidateCode.getText().toString().trim();

                    if (TextUtils.isEmpty(username)) {
                        Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!RegexUtils.isMatch("^[a-zA-Z0-9_-]{3,16}$", username)) {
                        Toast.makeText(this, "用户名不合法，支持字母数字下划线中划线，3到16位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the 6-character minimum is enforced here, on the trimmed text. "12345"
                    // is rejected and "123456" is accepted.
                    if (TextUtils.isEmpty(password) || password.length() < 6) {
                        Toast.makeText(this, "请输入6-16位长度的密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(nextPassword)) {
                        Toast.makeText(this, "请再次输入密码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The comparison uses both trimmed values, so "abc123 " and "abc123" count as
                    // equal.
                    if (!password.equals(nextPassword)) {
                        Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Phone is optional: an empty value skips the check, and a non-empty one must
                    // pass isMobileSimple.
                    if (!TextUtils.isEmpty(phone) && !RegexUtils.isMobileSimple(phone)) {
                        Toast.makeText(this, "请检查手机号格式", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Local checks passed: switch to the profile step, the same transition
                    // CheckUsernameSuccess performs.
                    title.setText("设置信息");
                    skip.setText("跳过");
                    regist.setText("确定");
                    flag = 3;
                    linearInputPass.setVisibility(View.GONE);
                    linearInputInfo.setVisibility(View.VISIBLE);
                    skip.setVisibility(View.VISIBLE);
                    showView();
                } else {
                    // In the profile step the main button submits.
                    sendRegist();
                }
                break;

            case R.id.skip:
                // The label becomes "跳过" (skip) on entering the profile step, and tapping it then
                // submits without a further check. With any other label, a tap closes the screen.
                if ("跳过".equals(skip.getText().toString().trim())) {
                    sendRegist();
                } else {
                    finish();
                }
                break;

            case R.id.header:
                // Opens the avatar picker through the presenter with the current selection. The
                // chosen media come back in onActivityResult.
                mPresenter.OpenBottomIosSelectDialog(selectList, 100, 1);
                break;
        }
    }

    /**
     * Sent as the "model" form field.
     */
    public String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * Reads every field again at submit time. A new builder is created on each call, so parts from
     * an earlier attempt are not carried over.
     */
    private void sendRegist() {
        String password = registEdPass.getText().toString().trim();
        String nickName = registName.getText().toString().trim();
        String username = etRegistUserName.getText().toString().trim();
        String phone = registEdPhone.getText().toString().trim();
        String validateCode = edValidateCode.getText().toString().trim();
        String inviteCode = "";
        if (TextUtils.isEmpty("")) {
            inviteCode = registInvitationCode.getText().toString().trim();
        }

        // FORM makes the body multipart/form-data. username, password, type "2", osType "1",
        // model, jpushId and validateCode are always added.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);//表单类型
        builder.addFormDataPart("username", username);
        builder.addFormDataPart("password", password);
        builder.addFormDataPart("type", "2");
        builder.addFormDataPart("osType", "1");
        builder.addFormDataPart("model", getPhoneModel());
        // The push registration id of this device, taken from the JPush SDK.
        builder.addFormDataPart("jpushId", JPushInterface.getRegistrationID(this));
        builder.addFormDataPart("validateCode", validateCode);
        // Optional parts are added only when non-empty, so the server receives no part at all for
        // a blank field rather than an empty one.
        if (!TextUtils.isEmpty(phone)) {
            builder.addFormDataPart("mobile", phone);
        }
        if (!TextUtils.isEmpty(nickName)) {
            builder.addFormDataPart("nickname", nickName);
        }
        if (!TextUtils.isEmpty(inviteCode)) {
            builder.addFormDataPart("inviteCode", inviteCode);
        }
        // The avatar is attached only after one was picked, under the part name "file" with the
        // file's own name.
        if (!TextUtils.isEmpty(urlPath)) {
            File file = new File(urlPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }

        // Submission waits for picture verification. The listener captures the builder and appends
        // randstr and ticket, each only when non-empty, before building.
        PictureVerifyDialog verifyDialog = new PictureVerifyDialog(this);
        verifyDialog.setOnVerifyListener(new PictureVerifyDialog.OnVerifyListener() {
            @Override
            public void onVerifySuccess(String randStr, String ticket) {
                Map<String, String> base_validate_data = new HashMap<>();
                if (!TextUtils.isEmpty(randStr)) {
                    builder.addFormDataPart("randstr", randStr);
                }
                if (!TextUtils.isEmpty(ticket)) {
                    builder.addFormDataPart("ticket", ticket);
                }
                // The presenter receives the individual parts rather than the assembled body.
                List<MultipartBody.Part> imgUrls = builder.build().parts();
                mPresenter.postRegist(imgUrls);
            }
        });
        verifyDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same step logic as the on-screen back button.
        onBack();
    }

    /**
     * In the password step this closes the screen. In the profile step it returns to the password
     * panel, hides skip and sets flag back to 2, and showView restores the next-step label. Values
     * already typed stay in their fields.
     */
    private void onBack() {
        if (flag == 2) {
            killMyself();
        } else if (flag == 3) {
            linearInputInfo.setVisibility(View.GONE);
            linearInputPass.setVisibility(View.VISIBLE);
            skip.setVisibility(View.GONE);
            flag = 2;
            title.setText("设置密码");
            showView();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Fires for any of the five watched fields but only filters the nickname. When
     * Utils.stringFilter changes the text, the filtered text is written back and the cursor moved
     * to its end. That write fires this method again, and the loop stops once the filter returns
     * the text unchanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (registName.getVisibility() == View.VISIBLE) {
            String editable = registName.getText().toString();
            String str = Utils.stringFilter(this, editable.toString());
            if (!editable.equals(str)) {
                registName.setText(str);
                //设置新的光标所在位置
                registName.setSelection(str.length());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Relabels the main button after every edit.
        showView();
    }

    /**
     * Only the password panel's visibility decides the label: visible gives "下一步" (next), hidden
     * gives "确定" (confirm).
     */
    private void showView() {
        String password = registEdPass.getText().toString().trim();
        String nextPassword = registNextPass.getText().toString().trim();

        if (linearInputPass.getVisibility() == View.VISIBLE) {
            regist.setText("下一步");
        } else {
            regist.setText("确定");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void registSuccess(LoginBean loginBean) {
        // Stores the token, the nickname under "user_name", the mobile and the user id for later
        // sessions.
        SPUtils.getInstance().put("token", loginBean.getToken());
        SPUtils.getInstance().put("user_name", loginBean.getNickname());
        SPUtils.getInstance().put("phone", loginBean.getMobile());
        SPUtils.getInstance().put("user_id", loginBean.getUserId());

        // Closes any existing login and main screens before starting a new main screen, so back
        // cannot return to them.
        AppManager.getAppManager().killActivity(LoginActivity.class);
        AppManager.getAppManager().killActivity(MainActivity.class);

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is read as a picker result, because requestCode is not checked. Each
        // medium contributes its compressed path when it was compressed, otherwise its original
        // path.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            selectList = medias;
            List<String> paths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                if (media.isCompressed()) {
                    paths.add(media.getCompressPath());
                } else {
                    paths.add(media.getPath());
                }
            }
            // Only the first picked path is kept, both for upload and for the preview.
            urlPath = paths.get(0);
            // The preview is centre-cropped and then cut to a circle, and falls back to the
            // launcher icon if loading fails.
            Glide.with(this)
                    .load(Uri.fromFile(new File(paths.get(0))))
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new CircleCrop())
                            .error(R.mipmap.ic_launcher))
                    .into(header);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // A press that reaches the activity, not consumed by a child view, hides the keyboard
        // before normal touch handling continues.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

}
