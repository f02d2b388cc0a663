/*
 * Lets the user help a friend found by invite code, and shows today's help totals. initData asks
 * for the totals through dailyHelpSearch. findUser sends the typed code to dailyHelpUserFind,
 * whose reply is kept in foundUser and drives the friend row and the help button. The help button
 * checks foundUser's canHelp flag and sends its user id to dailyHelpProvideHelp. On success the
 * totals and the same friend are fetched again, and true is posted on the
 * "showActivityCenterFragment" EventBus tag.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerProvideHelpComponent;
import com.app.lhcs.mvp.contract.ProvideHelpContract;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpSearchBean;
import com.app.lhcs.mvp.model.bean.activity.HelpUserBean;
import com.app.lhcs.mvp.presenter.ProvideHelpPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 帮好友助力 (the activity centre's "skip" entry): the helps the user gave today against the
 * daily limit and what they earned; a friend is found by invite code and helped once a day.
 * A help reloads the counts and the friend, and tells the activity centre to reload.
 */
public class ProvideHelpActivity extends BaseActivity<ProvideHelpPresenter> implements ProvideHelpContract.View {

    ImageView titleBack;
    TextView tvHelpCount;
    TextView tvTodayAmount;
    TextView tvTotalAmount;
    EditText etInviteCode;
    TextView tvSearch;
    LinearLayout llUser;
    ImageView ivHead;
    TextView tvNickName;
    TextView tvUserProgress;
    TextView tvHelp;
    TextView tvRule;

    /**
     * The last friend the search returned, or null. The help button and the reload after a help
     * both read it, so a new search changes the target.
     */
    private HelpUserBean foundUser;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProvideHelpComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_provide_help;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        tvHelpCount = findViewById(R.id.tvHelpCount);
        tvTodayAmount = findViewById(R.id.tvTodayAmount);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        etInviteCode = findViewById(R.id.etInviteCode);
        tvSearch = findViewById(R.id.tvSearch);
        llUser = findViewById(R.id.llUser);
        ivHead = findViewById(R.id.ivHead);
        tvNickName = findViewById(R.id.tvNickName);
        tvUserProgress = findViewById(R.id.tvUserProgress);
        tvHelp = findViewById(R.id.tvHelp);
        tvRule = findViewById(R.id.tvRule);

        titleBack.setOnClickListener(v -> killMyself());
        tvSearch.setOnClickListener(v -> findUser());
        tvHelp.setOnClickListener(v -> {
            // Nothing happens before a friend has been found.
            if (foundUser == null) {
                return;
            }
            // For a friend who can't be helped, the server's reason is shown, or a default text
            // when the reason is empty, and no request goes out.
            if (!foundUser.isCanHelp()) {
                showMessage(TextUtils.isEmpty(foundUser.getReason()) ? "暂时无法为TA助力" : foundUser.getReason());
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("userId", foundUser.getUserId());
            mPresenter.dailyHelpProvideHelp(params);
        });

        mPresenter.dailyHelpSearch();
    }

    private void findUser() {
        String code = etInviteCode.getText().toString().trim();
        // Blank input is stopped here with a prompt, and nothing is sent.
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入好友的邀请码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("inviteCode", code);
        mPresenter.dailyHelpUserFind(params);
    }

    @Override
    public void getDailyHelpSearchSucceed(DailyHelpSearchBean bean) {
        if (bean == null) {
            return;
        }
        // Each figure sits under its label on the next line; 2 of 5 helps shows "今日助力" with "2/5"
        // below it.
        tvHelpCount.setText("今日助力\n" + bean.getHelpCount() + "/" + bean.getMaxHelpCount());
        tvTodayAmount.setText("今日奖励\n" + bean.getTodayAmount() + "元");
        tvTotalAmount.setText("累计奖励\n" + bean.getTotalAmount() + "元");
        // A null rule clears the text.
        tvRule.setText(bean.getRule() == null ? "" : bean.getRule());
    }

    @Override
    public void getDailyHelpUserFindSucceed(HelpUserBean bean) {
        // Stored even when null, so after a search that finds nobody, help taps do nothing.
        foundUser = bean;
        if (bean == null) {
            llUser.setVisibility(View.GONE);
            return;
        }
        llUser.setVisibility(View.VISIBLE);
        tvNickName.setText(bean.getNickname());
        // One of three helps today reads "今日已获 1/3 次助力" after the invite code.
        tvUserProgress.setText("邀请码 " + bean.getInviteCode() + "  今日已获 " + bean.getHelpedCount() + "/" + bean.getRequireCount() + " 次助力");
        tvHelp.setText(bean.isCanHelp() ? "为TA助力" : (TextUtils.isEmpty(bean.getReason()) ? "无法助力" : bean.getReason()));
        // A friend who can't be helped gets a half-transparent button; the tap is still checked in
        // the listener set in initData.
        tvHelp.setAlpha(bean.isCanHelp() ? 1f : 0.5f);
        Glide.with(this)
                .load(bean.getHeadPic())
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.mipmap.ic_header)
                        .error(R.mipmap.ic_user_normal))
                .into(ivHead);
    }

    @Override
    public void getDailyHelpProvideHelpSucceed(String noworderno) {
        showMessage("助力成功");
        // Both the totals and the friend are requested again, the friend by foundUser's invite
        // code, so the counts and the button reflect the help just given.
        mPresenter.dailyHelpSearch();
        if (foundUser != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("inviteCode", foundUser.getInviteCode());
            mPresenter.dailyHelpUserFind(params);
        }
        // Posted right after the two reloads are requested, without waiting for their replies.
        EventBus.getDefault().post(true, "showActivityCenterFragment");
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
