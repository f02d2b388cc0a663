/*
 * Lists the red-packet offers, and each button either receives a ready packet through the
 * presenter or opens the screen that makes it ready. initData loads the banner and the user's
 * invite code once. onResume reloads the index every time the screen comes back, so states changed
 * on other screens show on return. getActivitysIndexSuccess keeps the latest index, which
 * onViewClicked and showRules read, and it restarts the daily countdown. When the countdown ends,
 * or after a successful receive, the index is fetched again.
 */
package com.app.lhcs.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.ShareUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerActivityCenterComponent;
import com.app.lhcs.mvp.contract.ActivityCenterContract;
import com.app.lhcs.mvp.model.bean.ActivitysBannerBean;
import com.app.lhcs.mvp.model.bean.ActivitysCenterBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.app.lhcs.mvp.presenter.ActivityCenterPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包活动: the red packets of a new user (daily packet, binding an invite code, registering,
 * sharing) and the long-term offers (inviting friends, the monthly allowance, the transfer
 * offer), each with its amount and a button that receives a ready packet or leads to what
 * makes it ready. The views are bound by the committed ActivityCenterActivity_ViewBinding.
 * Packet states (ActivitysCenterBean): 0 not yet reachable, 1 ready, 2 received.
 */
public class ActivityCenterActivity extends BaseActivity<ActivityCenterPresenter> implements ActivityCenterContract.View {

    ImageView titleBack;
    TextView titleName;
    TextView titleRightText;
    TextView tv1;
    LinearLayout rlLl1;
    TextView ttlhb;
    LinearLayout rlLl2;
    TextView btyqm;
    LinearLayout rlLl3;
    TextView ljzc;
    LinearLayout rlLl4;
    TextView fxhy;
    TextView tv2;
    LinearLayout rlLl21;
    TextView yqhy;
    LinearLayout rlLl22;
    TextView qkb;
    LinearLayout rlLl23;
    TextView zzyh;
    Banner banner;
    TextView ttlhbMoney;
    TextView btyqmMoney;
    TextView xszcMoney;
    TextView fxhyMoney;
    TextView yqhyMoney;
    TextView jdbzzyhMoney;
    TextView myjtMoney;
    TextView tvTonggao;
    TextView tvRemaintime;
    View vFxhy;
    RelativeLayout rlFxhy;

    /**
     * The latest index answer. While it is null, every status check fails and each button takes
     * its not-ready branch.
     */
    private ActivitysCenterBean index;
    /**
     * Source of the invite code and link for the share dialog. It stays null until its answer
     * arrives.
     */
    private MyQrCodeBean qrCode;
    /**
     * Adverts behind the banner images, in the same order, so a banner position indexes this list.
     */
    private List<ActivitysBannerBean.AdvertListBean> adverts = new ArrayList<>();
    /**
     * At most one timer runs at a time: startCountdown and onDestroy cancel the previous one.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityCenterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_activity_center;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleName.setText("红包活动");
        titleRightText.setText("活动规则");
        mPresenter.getActivitysBanner();
        mPresenter.getMyQrCode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up packets received or unlocked on the screens this one
        // opens.
        mPresenter.getActivitysIndex();
    }

    /** Bound by ActivityCenterActivity_ViewBinding to the back arrow, the rules and the ten buttons. */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                killMyself();
                break;
            case R.id.title_right_text:
                showRules();
                break;
            case R.id.ttlhb:
                // The daily packet always opens its own screen, whatever its state.
                startActivity(new Intent(this, DailyRedPacketActivity.class));
                break;
            case R.id.rl_ll_2:
            // The row and its button share one action: receive when ready (1), report when already
            // received (2), and otherwise open the invite-code input.
            case R.id.btyqm:
                if (index != null && index.getFillInviteCodeStatus() == 1) {
                    mPresenter.receiveFillInviteCodeRedPacket();
                } else if (index != null && index.getFillInviteCodeStatus() == 2) {
                    showMessage("该红包已领取");
                } else {
                    startActivity(new Intent(this, InputInvitationCodeActivity.class));
                }
                break;
            case R.id.ljzc:
                // Registration has no screen to open here, so anything other than ready only shows
                // a message, either received or still to register.
                if (index != null && index.getRegisterStatus() == 1) {
                    mPresenter.receiveRegisterRedPacket();
                } else {
                    showMessage(index != null && index.getRegisterStatus() == 2 ? "该红包已领取" : "注册正式用户后可领取");
                }
                break;
            case R.id.fxhy:
                // Ready and received behave like the other buttons. Otherwise the share dialog
                // opens with the user's invite code and link, and nothing happens if the code
                // answer has not come yet.
                if (index != null && index.getShareStatus() == 1) {
                    mPresenter.receiveShareRedPacket();
                } else if (index != null && index.getShareStatus() == 2) {
                    showMessage("该红包已领取");
                } else if (qrCode != null) {
                    ShareUtils.showShareDialog(this, "邀请你一起看开奖", "我的邀请码 " + qrCode.getInviteCode()
                            + "，注册即领红包", qrCode.getInviteUrl());
                }
                break;
            case R.id.yqhy:
                // Only status 1 receives here. Both received and not-ready open the invite-friend
                // screen.
                if (index != null && index.getInviteStatus() == 1) {
                    mPresenter.receiveInviteRedPacket();
                } else {
                    startActivity(new Intent(this, AcInviteFriendActivity.class));
                }
                break;
            case R.id.qkb:
                startActivity(new Intent(this, MyActivityCenterActivity.class));
                break;
            case R.id.zzyh:
                startActivity(new Intent(this, NewAmountTransferActivity.class));
                break;
            default:
                break;
        }
    }

    private void showRules() {
        // Falls back to a fixed text when there is no index yet or its notice is empty.
        String notice = index == null || TextUtils.isEmpty(index.getNotice()) ? "活动规则以页面说明为准。" : index.getNotice();
        new AlertDialog.Builder(this).setTitle("活动规则").setMessage(notice).setPositiveButton("知道了", null).show();
    }

    private static String state(int status, String ready, String todo) {
        return status == 2 ? "已领取" : status == 1 ? ready : todo;
    }

    @Override
    public void getActivitysIndexSuccess(ActivitysCenterBean bean) {
        if (bean == null) {
            return;
        }
        index = bean;
        ttlhbMoney.setText("最高" + bean.getDailyRedPacketAmount() + "元");
        btyqmMoney.setText(bean.getFillInviteCodeRedPacketAmount() + "元");
        xszcMoney.setText(bean.getRegisterRedPacketAmount() + "元");
        fxhyMoney.setText(bean.getShareRedPacketAmount() + "元");
        yqhyMoney.setText(bean.getInviteRedPacketAmount() + "元");
        myjtMoney.setText(bean.getMonthlyAllowanceAmount() + "元");
        jdbzzyhMoney.setText("每笔返" + bean.getTransferDiscountAmount() + "元");
        // A null notice clears the text rather than showing null.
        tvTonggao.setText(bean.getNotice() == null ? "" : bean.getNotice());
        btyqm.setText(state(bean.getFillInviteCodeStatus(), "领取", "去绑定"));
        ljzc.setText(state(bean.getRegisterStatus(), "领取", "去注册"));
        fxhy.setText(state(bean.getShareStatus(), "领取", "去分享"));
        yqhy.setText(state(bean.getInviteStatus(), "领取", "去邀请"));
        // The share row and its divider hide once the share packet has been received; the divider
        // copies the row's visibility.
        rlFxhy.setVisibility(bean.getShareStatus() == 2 ? View.GONE : View.VISIBLE);
        vFxhy.setVisibility(rlFxhy.getVisibility());
        startCountdown(bean.getCountdown());
    }

    /**
     * millis is the time left until the next daily packet. Zero or less means today's packet can
     * be taken, so no timer runs. Any earlier timer is cancelled first, so two timers never write
     * the same text.
     */
    private void startCountdown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (millis <= 0) {
            tvRemaintime.setText("今日红包可领取");
            ttlhb.setText("去领取");
            return;
        }
        // A positive countdown means today's packet is already taken. The timer then ticks once a
        // second.
        ttlhb.setText("已领取");
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                // Splits the remaining milliseconds into hours, minutes and seconds. For example,
                // 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds. Hours
                // are not wrapped at 24.
                tvRemaintime.setText("距下个红包 " + Utils.getDownTime(left / 3600000) + ":"
                        + Utils.getDownTime(left / 60000 % 60) + ":" + Utils.getDownTime(left / 1000 % 60));
            }

            @Override
            public void onFinish() {
                // Reloading the index brings a new countdown value, which restarts the timer or
                // shows the packet as ready.
                mPresenter.getActivitysIndex();
            }
        }.start();
    }

    @Override
    public void getActivitysBannerSuccess(ActivitysBannerBean bean) {
        // The advert list is rebuilt on each answer. A null bean or list leaves it empty and hides
        // the banner.
        adverts.clear();
        List<String> images = new ArrayList<>();
        if (bean != null && bean.getAdvertList() != null) {
            adverts.addAll(bean.getAdvertList());
            for (ActivitysBannerBean.AdvertListBean ad : adverts) {
                images.add(ad.getImgPath());
            }
        }
        banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner image loads through Glide, with a placeholder while loading and an
                // error image on failure.
                Glide.with(ActivityCenterActivity.this).load(path)
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_error))
                        .into(imageView);
            }
        });
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImages(images);
        banner.setOnBannerListener(position -> {
            // An advert without a url does nothing on tap. A linked advert opens in WebActivity,
            // with its name as the title.
            if (position < adverts.size() && !TextUtils.isEmpty(adverts.get(position).getUrl())) {
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", adverts.get(position).getUrl());
                intent.putExtra("title", adverts.get(position).getName());
                startActivity(intent);
            }
        });
        // Starts the banner only after the loader, timing, indicator and images are all set.
        banner.start();
    }

    @Override
    public void getMyQrCodeSuccess(MyQrCodeBean bean) {
        qrCode = bean;
    }

    /**
     * Each successful receive only reloads the index, which redraws the amounts, the button texts
     * and the countdown.
     */
    @Override
    public void receiveRegisterRedPacketSuccess() {
        mPresenter.getActivitysIndex();
    }

    @Override
    public void getInviteRedPacketSuccess() {
        mPresenter.getActivitysIndex();
    }

    @Override
    public void fillInviteCodeRedPacketSuccess() {
        mPresenter.getActivitysIndex();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before teardown, so a pending onFinish cannot ask the presenter
        // to reload after the screen is gone.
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
