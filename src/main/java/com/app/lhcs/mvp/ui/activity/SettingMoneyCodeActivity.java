/*
 * Lets the user choose a picture of their payment code and upload it as a multipart form with the
 * stored token and the selected code type. Picking is started through the presenter's
 * choosePicture, and this activity supplies the presenter with its RxPermissions and itself as the
 * Activity. The picker's answer comes back in onActivityResult, which records picturePath and
 * previews it. submit needs that path, builds the form parts and passes them to uploadPayCode.
 * getDataSuceess closes the screen once the upload succeeds.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerSettingMoneyCodeComponent;
import com.app.lhcs.mvp.contract.SettingMoneyCodeContract;
import com.app.lhcs.mvp.presenter.SettingMoneyCodePresenter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设置收款码: the user picks the picture of a WeChat or Alipay payment QR code and uploads it; the
 * bonus page then shows it instead of the "set" hint. Opened from the bonus page.
 */
public class SettingMoneyCodeActivity extends BaseActivity<SettingMoneyCodePresenter> implements SettingMoneyCodeContract.View {

    /**
     * Created when the activity object is built, so it is tied to this activity; getRxPermissions
     * hands out this single instance.
     */
    private final RxPermissions mRxPermissions = new RxPermissions(this);
    private ImageView ivCode;
    private TextView tvPickHint;
    /** The picked picture, null until one is chosen. */
    private String picturePath;
    /** "1" WeChat, "2" Alipay. */
    private String codeType = "1";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingMoneyCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting_money_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("设置收款码");
        findViewById(R.id.title_right_text).setVisibility(View.GONE);
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        ivCode = findViewById(R.id.ivCode);
        tvPickHint = findViewById(R.id.tvPickHint);
        RadioGroup rgType = findViewById(R.id.rgCodeType);
        // Any checked id other than rbAlipay maps to "1".
        rgType.setOnCheckedChangeListener((group, checkedId) -> codeType = checkedId == R.id.rbAlipay ? "2" : "1");
        ivCode.setOnClickListener(v -> mPresenter.choosePicture());
        tvPickHint.setOnClickListener(v -> mPresenter.choosePicture());
        findViewById(R.id.btSubmit).setOnClickListener(v -> submit());
    }

    /**
     * Sends three parts in order: token, type and the picture file. Nothing is sent while no
     * picture has been picked.
     */
    private void submit() {
        if (TextUtils.isEmpty(picturePath)) {
            showMessage("请选择收款码图片");
            return;
        }
        File file = new File(picturePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The token is read from SPUtils at submit time, not when the screen opens.
        builder.addFormDataPart("token", SPUtils.getInstance().getString("token"));
        builder.addFormDataPart("type", codeType);
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        // The body is built only to take its parts list, which goes to the presenter.
        mPresenter.uploadPayCode(builder.build().parts());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks change nothing, so an earlier picture stays
        // chosen.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias == null || medias.isEmpty()) {
                return;
            }
            // Only the first picked item is used.
            LocalMedia media = medias.get(0);
            // Uses the compressed copy when the selector made one, and the original path
            // otherwise.
            picturePath = media.isCompressed() ? media.getCompressPath() : media.getPath();
            tvPickHint.setText("点击更换图片");
            Glide.with(this).load(Uri.fromFile(new File(picturePath))).into(ivCode);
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
    public void getDataSuceess() {
        // Shows the toast before finishing, so the message appears after the screen has closed.
        showMessage("收款码设置成功");
        killMyself();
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
    public void showMessage(@NonNull String message) {
        Utils.myShowToast(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
