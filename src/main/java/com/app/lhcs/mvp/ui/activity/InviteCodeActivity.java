/*
 * Shows the user's invite data fetched by the presenter and drives a share flow that ends in a
 * report to the server. initData binds the views and listeners and asks for the data.
 * getDataSuccess fills the texts and the friend list and keeps the bean for the copy button.
 * Sharing runs in steps: the share click asks the presenter for share content, getShareSuccess
 * opens the ShareUtils dialog, a share event or an SMS click sends one report, and
 * getSharefinishSuccess opens the SMS composer for the SMS channel and resets the channel. The
 * reporting flag and the static AppConstants.shareType and ShareUtils.type link these steps.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.app.utils.ShareUtils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerInviteCodeComponent;
import com.app.lhcs.mvp.contract.InviteCodeContract;
import com.app.lhcs.mvp.model.bean.InviteFriendsBean;
import com.app.lhcs.mvp.model.bean.InviteResult;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.presenter.InviteCodePresenter;
import com.app.lhcs.mvp.ui.adapter.ActivityInviteFrienedAdapter;
import com.app.lhcs.mvp.ui.fragment.MineFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * 邀请好友 (the Mine tab's entry): the user's invite code and link (copy), the invites (all, this
 * month) and the reward they earned, the friends invited, and sharing the invite (a share record
 * reported once it is done). The title's right text shows the invite rules with their amounts
 * (DialogUtils.showInviteFriendHintDialog; its agent entry is hidden for an agent).
 */
public class InviteCodeActivity extends BaseActivity<InviteCodePresenter> implements InviteCodeContract.View,
        ShareUtils.SMSClick {

    /**
     * Used both as the EventBus tag of shareEvent and as the value written to
     * AppConstants.shareType, so the two stay equal.
     */
    static final String SHARE_TAG = "inviteCodeActivity";

    ImageView titleBack;
    TextView titleRightText;
    TextView tvInviteCode;
    TextView tvInviteUrl;
    TextView tvCopy;
    TextView tvShare;
    TextView tvInviteCount;
    TextView tvMonthInviteCount;
    TextView tvRewardAmount;
    RecyclerView recycler;

    private ActivityInviteFrienedAdapter adapter;
    private InviteFriendsBean data;
    private NewShareBean newShareBean;
    /**
     * True from the moment a report is sent until the presenter confirms it or a new share dialog
     * opens. While true, it blocks a second report for the same share.
     */
    private boolean reporting;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInviteCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        titleRightText = findViewById(R.id.title_right_text);
        tvInviteCode = findViewById(R.id.tvInviteCode);
        tvInviteUrl = findViewById(R.id.tvInviteUrl);
        tvCopy = findViewById(R.id.tvCopy);
        tvShare = findViewById(R.id.tvShare);
        tvInviteCount = findViewById(R.id.tvInviteCount);
        tvMonthInviteCount = findViewById(R.id.tvMonthInviteCount);
        tvRewardAmount = findViewById(R.id.tvRewardAmount);
        recycler = findViewById(R.id.recycler);

        titleBack.setOnClickListener(v -> killMyself());
        titleRightText.setOnClickListener(v -> mPresenter.getInviteConstant());
        tvCopy.setOnClickListener(v -> {
            // Copy does nothing until getDataSuccess has stored a bean with a non-empty code.
            if (data == null || TextUtils.isEmpty(data.getInviteCode())) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // The clip carries no label, only the code text.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, data.getInviteCode()));
            showMessage("复制成功");
        });
        tvShare.setOnClickListener(v -> {
            // Set before the request so that share events come back under this screen's tag.
            AppConstants.shareType = SHARE_TAG;
            Map<String, Object> params = new HashMap<>();
            params.put("jpushId", JPushInterface.getRegistrationID(this));
            params.put("type", 0);
            params.put("token", SPUtils.getInstance().getString("token"));
            mPresenter.getShare(params);
        });

        adapter = new ActivityInviteFrienedAdapter();
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) recycler.getParent(), false);
        adapter.setEmptyView(empty);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        // Data is requested once, here. Nothing else in this screen asks for it again.
        mPresenter.getData();
    }

    @Override
    public void getDataSuccess(InviteFriendsBean bean) {
        // A null bean leaves the views and the stored data unchanged, so copy keeps using any
        // earlier code.
        if (bean == null) {
            return;
        }
        data = bean;
        tvInviteCode.setText(bean.getInviteCode());
        tvInviteUrl.setText(bean.getInviteUrl() == null ? "" : bean.getInviteUrl());
        tvInviteCount.setText("累计邀请\n" + bean.getInviteCount() + "人");
        tvMonthInviteCount.setText("本月邀请\n" + bean.getMonthInviteCount() + "人");
        // Each stat is two lines in one TextView. An empty reward string shows as 0.00, giving
        // "邀请奖励\n0.00元".
        tvRewardAmount.setText("邀请奖励\n" + (TextUtils.isEmpty(bean.getInviteRewardAmount()) ? "0.00" : bean.getInviteRewardAmount()) + "元");
        adapter.setNewData(bean.getList());
    }

    @Override
    public void getInviteConstantSuccess(InviteResult inviteResult) {
        // isFinishing keeps the rules dialog off a closing activity, and a null result shows
        // nothing. Any agent value other than 1 is passed as 0.
        if (inviteResult != null && !isFinishing()) {
            // The agent entry of the rules is for users who are not agents yet (Mine tab's value).
            DialogUtils.showInviteFriendHintDialog(this, MineFragment.agent == 1 ? 1 : 0, inviteResult);
        }
    }

    @Override
    public void getShareSuccess(NewShareBean shareBean) {
        // A new share resets reporting so that this share can be reported once, even if an earlier
        // report was never confirmed.
        newShareBean = shareBean;
        reporting = false;
        // Written again right before the dialog, because ShareUtils posts the result under
        // whatever value this static holds at that time.
        AppConstants.shareType = SHARE_TAG;
        ShareUtils.showShareDialog(this, shareBean, this);
    }

    /** A finished share (ShareUtils posts it under AppConstants.shareType): reported once. */
    @Subscriber(tag = SHARE_TAG)
    public void shareEvent(boolean share) {
        // Only a successful share (true), with share content in hand and no report pending, leads
        // to a report. shareType 0 marks this path.
        if (share && !reporting && newShareBean != null) {
            reporting = true;
            mPresenter.getShareSuccess(shareReport(0));
        }
    }

    @Override
    public void onSmsClick() {
        // SMS clicks report with shareType 1 under the same once-only guard as share events.
        if (newShareBean != null && !reporting) {
            reporting = true;
            mPresenter.getShareSuccess(shareReport(1));
        }
    }

    /**
     * Reads newShareBean, so both callers check it for null first. channelType is whatever
     * ShareUtils.type holds at the moment of the call.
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
    public void getSharefinishSuccess() {
        reporting = false;
        // The SMS composer opens only after the server has confirmed the report and only when the
        // channel was SMS. smsto: with no number leaves the recipient for the user to fill in.
        if (ShareUtils.type == ShareUtils.TYPE_SMS && newShareBean != null) {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", newShareBean.getContent());
            // resolveActivity avoids an ActivityNotFoundException on devices with no app that
            // handles SMS.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
        // Resetting the channel after each confirmation keeps a later SMS check from seeing this
        // share's channel.
        ShareUtils.type = ShareUtils.TYPE_NONE;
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
