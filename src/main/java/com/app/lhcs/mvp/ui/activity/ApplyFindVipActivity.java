/*
 * Runs the screen where a user applies for the right to post in the VIP section. initData asks the
 * presenter for the rule text and the platform list, and the answers come back through
 * getVipPostTextSucceed and getPingtai. choosePlatform builds a dialog from the stored platforms
 * and remembers the pick in platform. submit checks the pick and the account, then hands both to
 * the presenter. On success the activity shows a toast and closes.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.app.lhcs.R;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerApplyFindVipComponent;
import com.app.lhcs.mvp.contract.ApplyFindVipContract;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.app.lhcs.mvp.presenter.ApplyFindVipPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * "申请会员料发布": applying for the right to post in the VIP tab of the Find tab. Shows the rules,
 * lets the user pick a platform and give the account held there, and sends the application; the
 * backend reviews it (FindAllFragment asks the status again on resume).
 */
public class ApplyFindVipActivity extends BaseActivity<ApplyFindVipPresenter> implements ApplyFindVipContract.View {

    private TextView tvRule;
    private TextView tvPlatform;
    private EditText etAccount;
    /**
     * Filled only by getPingtai and empty until that answer arrives. An item's index here is also
     * its index in the picker dialog.
     */
    private List<PingtaiBean.ListBean> platforms = new ArrayList<>();
    /**
     * Stays null until the user picks in the dialog, and submit refuses while it is null. It
     * points at an item of the list as it was when picked, so a later getPingtai that refills
     * platforms does not clear it.
     */
    private PingtaiBean.ListBean platform;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects this
        // activity, which gives mPresenter the value used in initData.
        DaggerApplyFindVipComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_find_vip;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("申请会员料发布");
        findViewById(R.id.title_back).setOnClickListener(v -> killMyself());
        tvRule = findViewById(R.id.tvRule);
        tvPlatform = findViewById(R.id.tvPlatform);
        etAccount = findViewById(R.id.etAccount);
        tvPlatform.setOnClickListener(v -> choosePlatform());
        findViewById(R.id.tvSubmit).setOnClickListener(v -> submit());
        // Both requests go out together, and their answers can arrive in either order because each
        // fills a different part of the screen.
        mPresenter.getVipPostText();
        mPresenter.getPingtaiList();
    }

    private void choosePlatform() {
        // An empty list means the platform answer has not come yet or was empty, so a toast is
        // shown instead of an empty dialog.
        if (platforms.isEmpty()) {
            ArmsUtils.makeText(this, "暂无可选平台");
            return;
        }
        // names[i] is filled from platforms.get(i), so the dialog's which maps straight back to
        // the list; with platforms [A, B], tapping the second row gives which = 1, which is B.
        String[] names = new String[platforms.size()];
        for (int i = 0; i < platforms.size(); i++) {
            names[i] = platforms.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择平台")
                .setItems(names, (dialog, which) -> {
                    // Clears the flag on every entry first, so only the newly picked one is left
                    // selected.
                    for (PingtaiBean.ListBean bean : platforms) {
                        bean.setSelect(false);
                    }
                    platform = platforms.get(which);
                    platform.setSelect(true);
                    tvPlatform.setText(platform.getName());
                })
                .show();
    }

    private void submit() {
        // Trimmed, so an account of only spaces counts as empty.
        String account = etAccount.getText().toString().trim();
        // The platform is checked before the account, so only one toast appears even when both are
        // missing.
        if (platform == null) {
            ArmsUtils.makeText(this, "请选择平台");
        } else if (TextUtils.isEmpty(account)) {
            ArmsUtils.makeText(this, "请输入平台账号");
        } else {
            // Sends the platform's id, not the name shown in tvPlatform.
            mPresenter.submitPostApply(account, platform.getId());
        }
    }

    @Override
    public void getVipPostTextSucceed(String msg) {
        // The rule text is parsed as HTML so its tags are rendered; a null or empty message just
        // clears the view.
        tvRule.setText(TextUtils.isEmpty(msg) ? "" : Html.fromHtml(msg));
    }

    @Override
    public void getPingtai(List<PingtaiBean.ListBean> list) {
        // Clears and then refills the list; a null list leaves it empty, and choosePlatform then
        // shows its toast.
        platforms.clear();
        if (list != null) {
            platforms.addAll(list);
        }
    }

    @Override
    public void submitPostApplySucceed(String msg) {
        // Uses the server's message when there is one and a fixed fallback otherwise, then closes
        // the screen.
        ArmsUtils.makeText(this, TextUtils.isEmpty(msg) ? "申请已提交" : msg);
        killMyself();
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
    public void showMessage(@NonNull String message) {
        // Throws on a null message before reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
