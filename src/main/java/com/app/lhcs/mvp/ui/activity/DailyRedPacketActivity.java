/*
 * Loads the packet page once, in initData, and renders it in getDailyRedPacketMainPageSueeccd,
 * which also sets canReceive. The open button reads that flag to either request the packet or just
 * show a message. A successful receive shows the amount, notifies the centre and reloads the page,
 * and the reload brings the opened state. While today's packet is taken, a CountDownTimer ticks
 * towards the next one and reloads the page when it runs out.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerDailyRedPacketComponent;
import com.app.lhcs.mvp.contract.DailyRedPacketContract;
import com.app.lhcs.mvp.model.bean.activity.DailyRedPacketBean;
import com.app.lhcs.mvp.presenter.DailyRedPacketPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 每日红包: one red packet a day. The big button opens today's packet (its amount goes to the
 * bonus balance); once opened, it shows the amount and counts down to the next packet. Below:
 * the totals, the rule and the last packets. A received packet tells the activity centre to
 * reload (tag "showActivityCenterFragment").
 */
public class DailyRedPacketActivity extends BaseActivity<DailyRedPacketPresenter> implements DailyRedPacketContract.View {

    ImageView titleBack;
    TextView tvMaxAmount;
    TextView tvOpen;
    TextView tvTodayAmount;
    TextView tvCountdown;
    TextView tvTotalAmount;
    TextView tvReceiveCount;
    TextView tvRule;
    RecyclerView recycler;

    private BaseQuickAdapter<DailyRedPacketBean.RecordBean, BaseViewHolder> recordAdapter;
    /**
     * At most one timer at a time; startCountdown and onDestroy cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Copy of the last page's isCanReceive; it is false until the first load, so early taps only
     * show the already-received message.
     */
    private boolean canReceive;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDailyRedPacketComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_daily_red_packet;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBack = findViewById(R.id.title_back);
        tvMaxAmount = findViewById(R.id.tvMaxAmount);
        tvOpen = findViewById(R.id.tvOpen);
        tvTodayAmount = findViewById(R.id.tvTodayAmount);
        tvCountdown = findViewById(R.id.tvCountdown);
        tvTotalAmount = findViewById(R.id.tvTotalAmount);
        tvReceiveCount = findViewById(R.id.tvReceiveCount);
        tvRule = findViewById(R.id.tvRule);
        recycler = findViewById(R.id.recycler);

        titleBack.setOnClickListener(v -> killMyself());
        tvOpen.setOnClickListener(v -> {
            if (canReceive) {
                mPresenter.receiveDailyRedPacket();
            } else {
                showMessage("今日红包已领取，明天再来吧");
            }
        });
        // Record rows show the time on the left and "+amount元" on the right.
        recordAdapter = new BaseQuickAdapter<DailyRedPacketBean.RecordBean, BaseViewHolder>(R.layout.item_promo_record) {
            @Override
            protected void convert(BaseViewHolder helper, DailyRedPacketBean.RecordBean item) {
                helper.setText(R.id.tvRecordLeft, item.getCreateTime());
                helper.setText(R.id.tvRecordRight, "+" + item.getAmount() + "元");
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(recordAdapter);

        // The page is loaded only here, not in onResume; later reloads come from a receive or from
        // the countdown ending.
        mPresenter.dailyRedPacketMainPage();
    }

    @Override
    public void getDailyRedPacketMainPageSueeccd(DailyRedPacketBean bean) {
        if (bean == null) {
            return;
        }
        canReceive = bean.isCanReceive();
        tvMaxAmount.setText("每天一个红包，最高" + bean.getMaxAmount() + "元");
        tvOpen.setText(canReceive ? "開" : "已领");
        tvTodayAmount.setText(canReceive || TextUtils.isEmpty(bean.getTodayAmount())
                ? "今日红包等你来拆" : "今日已领 " + bean.getTodayAmount() + " 元");
        tvTotalAmount.setText("累计领取 " + (TextUtils.isEmpty(bean.getTotalAmount()) ? "0.00" : bean.getTotalAmount()) + " 元");
        tvReceiveCount.setText("领取 " + bean.getReceiveCount() + " 次");
        tvRule.setText(bean.getRule() == null ? "" : bean.getRule());
        recordAdapter.setNewData(bean.getList());
        // Counts down only while today's packet is taken; when it can be received, 0 clears the
        // text and any timer.
        startCountdown(canReceive ? 0 : bean.getCountdown());
    }

    /**
     * Cancels any running timer first, so a reload never leaves two timers writing tvCountdown; a
     * value of 0 or less clears the text and returns.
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
                // For example, 90,061,000 ms left gives 25 h, 1,501 % 60 = 1 min and 90,061 % 60 =
                // 1 s. Hours are not wrapped at 24.
                long hour = left / (60 * 60 * 1000);
                long min = left / (60 * 1000) % 60;
                long s = left / 1000 % 60;
                tvCountdown.setText("距下个红包 " + Utils.getDownTime(hour) + ":" + Utils.getDownTime(min) + ":" + Utils.getDownTime(s));
            }

            @Override
            public void onFinish() {
                // Reloading at zero brings the next packet onto the screen without the user
                // leaving it.
                mPresenter.dailyRedPacketMainPage();
            }
        }.start();
    }

    @Override
    public void getReceiveDailyRedPacketSueeccd(Double amount) {
        // A null amount is shown as 0.
        showMessage("恭喜获得 " + (amount == null ? "0" : String.valueOf(amount)) + " 元红包");
        EventBus.getDefault().post(true, "showActivityCenterFragment");
        // The reload switches the button and the today line to the opened state and starts the
        // countdown.
        mPresenter.dailyRedPacketMainPage();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so onFinish cannot call the presenter after the screen is gone.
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
