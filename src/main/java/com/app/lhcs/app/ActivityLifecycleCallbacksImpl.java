/*
 * Applies a transparent status bar with light-mode icons to created activities, except uCrop
 * screens. It forwards resume and pause to Umeng analytics and shows or clears an offline notice
 * when the network state changes. One shared NetStateChangeReceiver is passed to register on each
 * activity creation and to unregister on each destruction. This object observes that receiver only
 * between an activity's resume and pause. On disconnect, six listed activity types get a view
 * inflated into their "network" container and all others get a non-cancelable DialogPlus; on
 * reconnect those views are removed and the tracked dialogs are dismissed.
 */
package com.app.lhcs.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.lhcs.R;
import com.app.lhcs.app.utils.BarUtils;
import com.app.lhcs.app.utils.Utils;
import com.app.lhcs.app.utils.network.NetStateChangeObserver;
import com.app.lhcs.app.utils.network.NetStateChangeReceiver;
import com.app.lhcs.app.utils.network.NetworkType;
import com.app.lhcs.mvp.ui.activity.LoginActivity;
import com.app.lhcs.mvp.ui.activity.LotteryHistoryActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.activity.MyCommentsActivity;
import com.app.lhcs.mvp.ui.activity.MyReleaseActivity;
import com.app.lhcs.mvp.ui.activity.MyThumbUpActivity;
import com.app.lhcs.mvp.ui.activity.SplashActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局 Activity 生命周期回调：状态栏设置、友盟统计及网络状态提示
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks, NetStateChangeObserver {
    private static final String TAG = "ActivityLifecycleCallba";
    /**
     * One receiver shared by all activities; each onActivityCreated passes the current value into
     * NetStateChangeReceiver.register and keeps what it returns.
     */
    private NetStateChangeReceiver mNetStateChangeReceiver;
    /**
     * Dialogs shown by onNetDisconnected, kept so onNetConnected can dismiss them and empty the
     * list.
     */
    private List<DialogPlus> dialogPluses = new ArrayList<>();

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 注册网络状态广播监听
        mNetStateChangeReceiver = NetStateChangeReceiver.register(activity, mNetStateChangeReceiver);
        String actyName = activity.getClass().getName();
        // Activities whose class name contains the uCrop package keep their own status bar
        // settings.
        if (!actyName.contains("com.yalantis.ucrop")) {
            // Both branches apply the same settings: status bar alpha 0 over the content and
            // light-mode status bar text.
            if (MainActivity.class.getName().equals(actyName)
                    || "com.app.lhcs.mvp.ui.activity.MineAccountActivity".equals(actyName)  //我的钱包界面
                    || "com.app.lhcs.mvp.ui.activity.DetailsRedEnvelopeActivity".equals(actyName)) {   //红包详情界面
                BarUtils.setStatusBarAlpha(activity, 0, true);
                BarUtils.setStatusBarLightMode(activity, true);
            } else {
                BarUtils.setStatusBarAlpha(activity, 0, true);
                // 设置字体颜色
                BarUtils.setStatusBarLightMode(activity, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {//友盟统计
        MobclickAgent.onResume(activity);
        // The observer is attached on resume and detached again on pause, so network events arrive
        // only while some activity is resumed.
        NetStateChangeReceiver.registerObs(mNetStateChangeReceiver, this);
    }

    @Override
    public void onActivityPaused(Activity activity) {//友盟时长统计
        MobclickAgent.onPause(activity);
        NetStateChangeReceiver.unregisterObs(mNetStateChangeReceiver, this);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // 反注册网络状态广播监听
        NetStateChangeReceiver.unregister(activity, mNetStateChangeReceiver);
    }

    @Override
    public void onNetDisconnected() {
        // Walks every activity AppManager tracks, not only the foreground one, so each open screen
        // gets its own notice.
        List<Activity> activities = AppManager.getAppManager().getActivityList();
        for (Activity activity : activities) {
            // Activities outside the six listed types get an overlay dialog; the listed ones get
            // an in-layout view in the else branch.
            if (!(activity instanceof MainActivity) && !(activity instanceof SplashActivity) && !(activity instanceof MyReleaseActivity) && !(activity instanceof MyCommentsActivity) && !(activity instanceof LotteryHistoryActivity) && !(activity instanceof MyThumbUpActivity)) {
                DialogPlusBuilder builder = DialogPlus.newDialog(activity)
                        .setContentHolder(new ViewHolder(R.layout.dialog_network))
                        .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setGravity(Gravity.CENTER)
                        .setInAnimation(R.anim.abc_popup_enter)
                        .setOutAnimation(R.anim.abc_popup_exit)
                        .setContentBackgroundResource(android.R.color.white)
                        .setOverlayBackgroundResource(android.R.color.white)
                        .setCancelable(false);
                if (!(activity instanceof LoginActivity)) {
                    // Top margin leaves the status bar plus 50 dp uncovered, e.g. a 72 px status
                    // bar on a density-3 screen gives 72 + 150 = 222 px; LoginActivity's dialog
                    // gets no margin.
                    builder.setOutMostMargin(0, BarUtils.getStatusBarHeight() + ArmsUtils.dip2px(Utils.getApp(), 50f), 0, 0);
                }
                DialogPlus dialogPlus = builder.create();
                dialogPlus.show();
                // Each disconnect event adds one dialog per qualifying activity; they stay until
                // onNetConnected dismisses them.
                dialogPluses.add(dialogPlus);
            } else {
                // 这些界面在布局中的 network 容器内显示断网提示
                int frameLayoutId = activity.getResources().getIdentifier("network", "id", activity.getPackageName());
                // A zero id ends the whole method, so activities later in the list are not
                // handled.
                if (frameLayoutId == 0) return;
                FrameLayout frameLayout = activity.findViewById(frameLayoutId);
                View find = frameLayout.findViewById(R.id.network_contain);
                // Inflates the notice only when it is not already present, so repeated disconnect
                // events add it once.
                if (find == null) {
                    View rootView1 = LayoutInflater.from(activity).inflate(R.layout.dialog_network, null);
                    // Giving the inflated root the network_contain id is what lets onNetConnected
                    // and later disconnects find it.
                    rootView1.setId(R.id.network_contain);
                    frameLayout.addView(rootView1);
                }
            }
        }
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        List<Activity> acties = AppManager.getAppManager().getActivityList();
        for (Activity activity : acties) {
            if (activity instanceof MainActivity || activity instanceof SplashActivity || activity instanceof MyReleaseActivity || activity instanceof MyCommentsActivity || activity instanceof LotteryHistoryActivity || activity instanceof MyThumbUpActivity) {
                int frameLayoutId = activity.getResources().getIdentifier("network", "id", activity.getPackageName());
                // Returning here also skips the dialog dismissal loop below, so tracked dialogs
                // remain shown.
                if (frameLayoutId == 0) return;
                FrameLayout frameLayout = activity.findViewById(frameLayoutId);
                View find = frameLayout.findViewById(R.id.network_contain);
                if (find != null) frameLayout.removeView(frameLayout.findViewById(R.id.network_contain));
            }
        }
        // Dismisses in insertion order, then clears so the same dialogs are not dismissed twice.
        for (DialogPlus dialogPlus : dialogPluses) {
            dialogPlus.dismiss();
        }
        dialogPluses.clear();
    }
}
