/*
 * Edits the user's nickname, where each successful rename costs one rename card. initData reads
 * the card count and the current name from the intent and adds a character filter to the input.
 * The commit tap checks that the name is non-empty, differs from the current one, and that at
 * least one card is left; when no card is left it opens the VIP dialog. After
 * presenter.updateUsername succeeds, updateSuccess lowers the count, stores the name, posts the
 * "count,name" event and finishes. The purchase path runs getBuyVip, then requestActivityBuyVip,
 * then getBuyVIPSuccess, which can replace the count.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerSettingNameComponent;
import com.app.lhcs.mvp.contract.SettingNameContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.app.lhcs.mvp.presenter.SettingNamePresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 修改昵称. Each change uses up one rename (改名卡, count from SettingActivity's
 * "changeNicknameCount" extra); tvBuyVip buys a VIP package that grants more. SettingActivity
 * learns the new count and name from the "updateNikeName" event ("count,name"). Views come from
 * the committed SettingNameActivity_ViewBinding.
 */
public class SettingNameActivity extends BaseActivity<SettingNamePresenter> implements SettingNameContract.View {

    ImageView titleBack;
    TextView titleName;
    ImageView titleImg;
    TextView titleRightText;
    ImageView titleRightImg;
    ImageView titleRightImg2;
    EditText username;
    Button commit;
    TextView tvGmkCount;
    TextView tvBuyVip;

    /**
     * Renames left. The commit check reads it, and updateSuccess and getBuyVIPSuccess rewrite it.
     */
    private int changeNicknameCount;
    /**
     * Set to "" when the extra is missing, empty or the literal text "null". The same-name check
     * then compares against a real string.
     */
    private String oldName;
    /**
     * Held in a field so the dialog's own click listeners can dismiss it. Each getBuyVip call
     * replaces it.
     */
    private Dialog dialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSettingNameComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleName.setText("修改昵称");
        // A missing extra gives 0, which blocks commit until a purchase raises the count.
        changeNicknameCount = getIntent().getIntExtra("changeNicknameCount", 0);
        oldName = getIntent().getStringExtra("username");
        tvGmkCount.setText(changeNicknameCount + "");
        if (!TextUtils.isEmpty(oldName) && !"null".equals(oldName)) {
            username.setText(oldName);
            // Puts the cursor after the pre-filled name.
            username.setSelection(oldName.length());
        } else {
            oldName = "";
        }
        // Keeps only Chinese characters, letters and digits, as the registration form does.
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText here runs this watcher again. On that second pass the text
                // already equals its filtered form, so the loop stops after one rewrite.
                String text = username.getText().toString();
                String filtered = Utils.stringFilter(SettingNameActivity.this, text);
                if (!text.equals(filtered)) {
                    username.setText(filtered);
                    // Moves the cursor to the end, because setText would otherwise reset its
                    // position.
                    username.setSelection(filtered.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.commit:
                // Trimmed before comparing, so " abc " against an old name "abc" counts as the
                // same name and is rejected.
                String name = username.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (name.equals(oldName)) {
                    Toast.makeText(this, "新昵称不能与原昵称相同", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Runs after the empty and same-name checks, so the purchase dialog opens only for
                // a name that could otherwise be saved.
                if (changeNicknameCount <= 0) {
                    Toast.makeText(this, "改名卡不足，请先购买改名卡", Toast.LENGTH_SHORT).show();
                    getBuyVip();
                    return;
                }
                mPresenter.updateUsername(name);
                break;
            case R.id.tvBuyVip:
                getBuyVip();
                break;
        }
    }

    /** The VIP offers dialog; both offers grant renames (type 1 or 2). */
    private void getBuyVip() {
        // The return value is stored before any tap can happen, so both listeners can dismiss it.
        // The first offer sends type 1 and the second sends type 2; each dismisses the dialog,
        // then requests with the stored token.
        dialog = DialogUtils.showByVipDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("type", 1);
                mPresenter.requestActivityBuyVip(params);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("type", 2);
                mPresenter.requestActivityBuyVip(params);
            }
        });
    }

    @Override
    public void updateSuccess(String name) {
        // Never below 0. For example, a count of 3 becomes 2 and the event text is "2,newName".
        changeNicknameCount = Math.max(0, changeNicknameCount - 1);
        tvGmkCount.setText(changeNicknameCount + "");
        oldName = name;
        // The new name is stored under "user_name" for other screens that read SPUtils.
        SPUtils.getInstance().put("user_name", name);
        EventBus.getDefault().post(changeNicknameCount + "," + name, "updateNikeName");
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void getBuyVIPSuccess(BaseResponse<BuyVIPBean> baseResponse) {
        // The server message is shown whether or not the answer carries data.
        showMessage(baseResponse.getMessage());
        // The purchase answer may carry the new rename count; without it the count stays.
        BuyVIPBean data = baseResponse.getData();
        if (data != null && data.getChangeNicknameCount() != null) {
            // The count is replaced by the server's figure, not added to the current one.
            changeNicknameCount = data.getChangeNicknameCount();
            tvGmkCount.setText(changeNicknameCount + "");
            // SettingActivity splits "count,name", so the event needs a name.
            if (!TextUtils.isEmpty(oldName)) {
                EventBus.getDefault().post(changeNicknameCount + "," + oldName, "updateNikeName");
            }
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
        // A null message throws here; any other message is shown as a snackbar.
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
}
