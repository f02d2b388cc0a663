/*
 * Shows the daily help state and drives one button through three states by status code: 3 claims
 * the packet, 4 means it is already claimed, and any other status starts a share. onResume reloads
 * the detail each time the screen returns, and getDailyHelpDetailSucceed stores it in detail,
 * which the copy button and onAction both read; until the first load, both do nothing. A share
 * runs getShare, then getShareSuccess, which opens the share dialog. The finished share comes back
 * as the bus event under SHARE_TAG or as onSmsClick; either one reports it through the reporting
 * flag, and getSubmitShareSuccess clears that flag and, for SMS, opens the composer.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ShareUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerDailyHelpDetailComponent;
import com.app.lhcs.mvp.contract.DailyHelpDetailContract;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpDetailBean;
import com.app.lhcs.mvp.presenter.DailyHelpDetailPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * 每日互助 (activity sub-type 1): friends help the user by entering the user's invite code
 * (ProvideHelpActivity); enough helps in a day open the help red packet. The button shares the
 * code while helps are missing, claims the packet when it is ready (activity/handle, status 1),
 * and counts down to the next day once claimed. The title's right text opens helping others.
 * A claim tells the activity lists and the centre to reload.
 */
public class DailyHelpDetailActivity extends BaseActivity<DailyHelpDetailPresenter> implements DailyHelpDetailContract.View,
        ShareUtils.SMSClick {

    static final String SHARE_TAG = "dailyHelpDetailActivity";

    ImageView titleBack;
    TextView titleRightText;
    TextView tvReward;
    TextView tvHelpProgress;
    ProgressBar pbHelp;
    TextView tvMyCode;
    TextView tvCopyCode;
    TextView tvAction;
    TextView tvCountdown;
    TextView tvRule;
    RecyclerView recycler;

    private BaseQuickAdapter<DailyHelpDetailBean.HelperBean, BaseViewHolder> helperAdapter;
    /**
     * Last loaded detail; null until the first successful load, and the copy and action buttons
     * return early while it is null.
     */
    private DailyHelpDetailBean detail;
    /**
     * Share data from the last getShare; shareReport reads its record id, so both report paths
     * skip while it is null.
     */
    private NewShareBean newShareBean;
    /**
     * At most one running timer: startCountdown cancels the old one before it starts another, and
     * onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /** One share report at a time (the share event may come more than once). */
    private boolean reporting;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter that every request on this screen goes through via mPresenter.
        DaggerDailyHelpDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_daily_help_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleRightText = findViewById(R.id.title_right_text);
        tvReward = findViewById(R.id.tvReward);
        tvHelpProgress = findViewById(R.id.tvHelpProgress);
        pbHelp = findViewById(R.id.pbHelp);
        tvMyCode = findViewById(R.id.tvMyCode);
        tvCopyCode = findViewById(R.id.tvCopyCode);
        tvAction = findViewById(R.id.tvAction);
        tvCountdown = findViewById(R.id.tvCountdown);
        tvRule = findViewById(R.id.tvRule);
        recycler = findViewById(R.id.recycler);

        titleBack.setOnClickListener(v -> killMyself());
        titleRightText.setOnClickListener(v -> startActivity(new Intent(this, ProvideHelpActivity.class)));
        tvCopyCode.setOnClickListener(v -> {
            // There is nothing to copy before the detail arrives or when the server sent no code.
            if (detail == null || TextUtils.isEmpty(detail.getInviteCode())) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The clip label is null; only the code text goes to the clipboard.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, detail.getInviteCode()));
            showMessage("复制成功");
        });
        tvAction.setOnClickListener(v -> onAction());

        // Helper rows reuse the record item layout, with the helper's nickname on the left and the
        // time of the help on the right.
        helperAdapter = new BaseQuickAdapter<DailyHelpDetailBean.HelperBean, BaseViewHolder>(R.layout.item_promo_record) {
            @Override
            protected void convert(BaseViewHolder helper, DailyHelpDetailBean.HelperBean item) {
                helper.setText(R.id.tvRecordLeft, item.getNickname());
                helper.setText(R.id.tvRecordRight, item.getCreateTime());
            }
        };
        // The empty view is inflated against the list's parent to get layout params but is not
        // attached (false); the adapter shows it while the helper list has no rows.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (android.view.ViewGroup) recycler.getParent(), false);
        helperAdapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(helperAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so helps gained while the user was away show when they come
        // back.
        mPresenter.dailyHelpDetail();
    }

    /**
     * Picks the action from the last loaded status. Status 3 sends activityHandle with status 1
     * and the activity id. Status 4 only shows a message. Any other status asks for share content
     * for this activity (type 0), and the flow continues in getShareSuccess.
     */
    private void onAction() {
        if (detail == null) {
            return;
        }
        switch (detail.getStatus()) {
            case 3: {
                Map<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance().getString("token"));
                params.put("status", 1);
                params.put("activityId", detail.getActivityId());
                mPresenter.activityHandle(params);
                break;
            }
            case 4:
                showMessage("今日互助红包已领取");
                break;
            default: {
                // Set before the request and again in getShareSuccess, so the share result is
                // routed to this screen's tag.
                AppConstants.shareType = SHARE_TAG;
                Map<String, Object> params = new HashMap<>();
                // The push registration id goes along with the request; relatedId ties the share
                // record to this activity.
                params.put("jpushId", JPushInterface.getRegistrationID(this));
                params.put("type", 0);
                params.put("relatedId", detail.getActivityId());
                params.put("token", SPUtils.getInstance().getString("token"));
                mPresenter.getShare(params);
                break;
            }
        }
    }

    @Override
    public void getDailyHelpDetailSucceed(DailyHelpDetailBean bean) {
        if (bean == null) {
            return;
        }
        detail = bean;
        tvReward.setText("互助红包 " + bean.getRewardAmount() + " 元");
        tvHelpProgress.setText("今日已获 " + bean.getHelpedCount() + "/" + bean.getRequireCount() + " 次助力");
        // The max is at least 1 and the progress is capped at the requirement. For example, 7
        // helps of 5 required fill the bar 5/5 while the text reads 7/5, and 0 required gives a
        // max of 1 and an empty bar.
        pbHelp.setMax(Math.max(1, bean.getRequireCount()));
        pbHelp.setProgress(Math.min(bean.getHelpedCount(), bean.getRequireCount()));
        tvMyCode.setText("我的邀请码：" + (bean.getInviteCode() == null ? "" : bean.getInviteCode()));
        tvRule.setText(bean.getRule() == null ? "" : bean.getRule());
        // Replaces the whole helper list on each load rather than appending.
        helperAdapter.setNewData(bean.getHelpers());
        switch (bean.getStatus()) {
            case 3:
                tvAction.setText("领取互助红包");
                tvAction.setEnabled(true);
                startCountdown(0);
                break;
            case 4:
                tvAction.setText("今日已领取");
                tvAction.setEnabled(false);
                startCountdown(bean.getCountdown());
                break;
            default:
                tvAction.setText("邀请好友助力");
                tvAction.setEnabled(true);
                startCountdown(0);
                break;
        }
    }

    /**
     * Replaces any running timer with one that counts millis down in 1 s ticks; a value of 0 or
     * less clears the text and leaves no timer. When the timer ends, the detail is reloaded to
     * show the next day's state.
     */
    private void startCountdown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (millis <= 0) {
            tvCountdown.setText("");
            return;
        }
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                // Splits the remaining time into h:m:s. For example, 3,725,000 ms gives 1 h, 62 %
                // 60 = 2 min and 3,725 % 60 = 5 s. Hours are not wrapped, so 25 hours show as 25.
                tvCountdown.setText("距下次互助 " + Utils.getDownTime(left / 3600000) + ":"
                        + Utils.getDownTime(left / 60000 % 60) + ":" + Utils.getDownTime(left / 1000 % 60));
            }

            @Override
            public void onFinish() {
                mPresenter.dailyHelpDetail();
            }
        }.start();
    }

    @Override
    public void getActivityHandleSuccess(BaseResponse baseResponse) {
        // Falls back to 领取成功 when the server sends no message; the reload then brings the claimed
        // state and its countdown.
        showMessage(TextUtils.isEmpty(baseResponse.getMessage()) ? "领取成功" : baseResponse.getMessage());
        mPresenter.dailyHelpDetail();
        // Posts true under both list tags so those screens pick up the claimed packet.
        EventBus.getDefault().post(true, "activityListFragment");
        EventBus.getDefault().post(true, "showActivityCenterFragment");
    }

    @Override
    public void getShareSuccess(NewShareBean bean) {
        // Keeps the share data for the later report and clears reporting, so this new share can be
        // reported once; this screen is passed as the SMS callback.
        newShareBean = bean;
        reporting = false;
        AppConstants.shareType = SHARE_TAG;
        ShareUtils.showShareDialog(this, bean, this);
    }

    /** A finished share (ShareUtils posts it under AppConstants.shareType): reported once. */
    @Subscriber(tag = SHARE_TAG)
    public void shareEvent(boolean share) {
        // Reports only a successful share, only when no report is in flight, and only with share
        // data present; shareType 0 here, while the SMS path sends 1.
        if (share && !reporting && newShareBean != null) {
            reporting = true;
            mPresenter.getShareSuccess(shareReport(0));
        }
    }

    @Override
    public void onSmsClick() {
        if (newShareBean != null && !reporting) {
            reporting = true;
            mPresenter.getShareSuccess(shareReport(1));
        }
    }

    /**
     * Builds the report body: the token, the record id from the last getShare, the given
     * shareType, and ShareUtils.type as the channel, read at call time. Callers check that
     * newShareBean is not null first.
     */
    private Map<String, Object> shareReport(int shareType) {
        Map<String, Object> body = new HashMap<>();
        body.put("token", SPUtils.getInstance().getString("token"));
        body.put("shareRecordId", newShareBean.getShareRecordId());
        body.put("shareType", shareType);
        body.put("channelType", ShareUtils.type);
        return body;
    }

    @Override
    public void getSubmitShareSuccess() {
        // Clears the flag so a later share can be reported again.
        reporting = false;
        // The SMS choice opens the composer with the share text once the share is reported.
        if (ShareUtils.type == ShareUtils.TYPE_SMS && newShareBean != null) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", newShareBean.getContent());
            // Starts the composer only when some app handles smsto:, so the SMS path does not
            // crash on devices without one.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
        // Reset after every report, so an earlier SMS choice cannot open the composer again on a
        // later, non-SMS report.
        ShareUtils.type = ShareUtils.TYPE_NONE;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onTick and onFinish do not touch views or the presenter after the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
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
