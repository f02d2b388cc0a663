/*
 * Launch screen that decides when to open MainActivity. initData first drops a duplicate launcher
 * start, then prepares the intent and styles the countdown ring. With a network connection it asks
 * the presenter for the start picture after half a second; otherwise it goes straight to the main
 * screen. The presenter answers through success, which stores the H5 host, shows the picture and
 * starts a seven second countdown, or through onError, which shows the line selection dialog. The
 * countdown ending, a tap on the ring and the offline branch all end in launchActivity.
 */
package com.app.lhcs.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.app.lhcs.R;
import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.utils.network.NetworkUtil;
import com.app.lhcs.app.view.CircleTextProgressbar;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.app.lhcs.di.component.DaggerSplashComponent;
import com.app.lhcs.mvp.contract.SplashContract;
import com.app.lhcs.mvp.model.bean.SplashBean;
import com.app.lhcs.mvp.presenter.SplashPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    ImageView image;
    FrameLayout splashRoot;
    CircleTextProgressbar tvCount;

    private Intent intent;
    private CountDownTimer timer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //不是任务栈根且由桌面图标启动时，关闭此Activity
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        // Every path to launchActivity reuses this one intent, so it is built before the offline
        // branch, the click handler or the timer can use it.
        intent = new Intent();
        intent.setClass(this, MainActivity.class);

        tvCount.setTimeMillis(5000);
        tvCount.setInCircleColor(ContextCompat.getColor(this, R.color.white));
        tvCount.setOutLineColor(ContextCompat.getColor(this, R.color.color_69));
        tvCount.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvCount.setTextSize(12);
        tvCount.setProgressLineWidth(8);

        if (NetworkUtil.isNetworkConnected(this)) {
            // Posting on tvCount runs the presenter call on the main thread after 500 ms.
            tvCount.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.startPicture(SplashActivity.this);
                }
            }, 500);
        } else {
            //没网络直接跳到主页面
            launchActivity(intent);
        }
    }


    @Override
    public void showMessage(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
        // launchActivity also finishes this screen, so the splash does not stay behind
        // MainActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer keeps onFinish from launching the main screen after this activity
        // is gone.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    /**
     * A tap skips the rest of the countdown; the timer keeps running until onDestroy cancels it.
     */
    public void onViewClicked() {
        launchActivity(intent);
    }

    @Override
    public void success(SplashBean bean) {
        // The server's H5 host goes into a static field before the picture loads, so later screens
        // read this value.
        AppConstants.APP_H5_DOMAIN = bean.getH5Host();
        Glide.with(this)
                .load(bean.getStartPictureUrl())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_splash))
                .into(image);
        showCountDownTimerView(7);
    }

    private void showCountDownTimerView(int second) {
        tvCount.setVisibility(View.VISIBLE);
        tvCount.reStart();
        // Counts down second*1000 ms in 1000 ms steps; the text shows whole seconds left, so 6999
        // ms reads as 6, and onFinish opens the main screen.
        timer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCount.setText(millisUntilFinished / 1000 + " 跳过");
            }

            @Override
            public void onFinish() {
                launchActivity(intent);
            }
        }.start();
    }

    @Override
    public void onError() {
        showMessage("线路异常，请切换线路");
        DialogUtils.showChoseLinesDialog(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on this screen finishes the activity and then ends the whole process with
        // System.exit(0).
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
