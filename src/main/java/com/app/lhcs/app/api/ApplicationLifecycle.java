/*
 * Counts the started activities and uses that count to start and stop WindowShowService, which its
 * own comments call the floating-window service. Starting most activities starts the service.
 * Starting one of the listed web, lobby or line-list activities stops it. When the count drops to
 * zero the service is stopped, and onActivityDestroyed may stop it again. The count depends on
 * each start callback being paired with a stop callback.
 */
package com.app.lhcs.app.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.app.lhcs.app.view.window.WindowShowService;
import com.app.lhcs.mvp.ui.activity.GameLobbyKaiYuActivity;
import com.app.lhcs.mvp.ui.activity.GameLobbyTwoActivity;
import com.app.lhcs.mvp.ui.activity.GramLobbyActivity;
import com.app.lhcs.mvp.ui.activity.LineListActivity;
import com.app.lhcs.mvp.ui.activity.MaHuYuLeActivity;
import com.app.lhcs.mvp.ui.activity.MaHuYuLeTwoActivity;
import com.app.lhcs.mvp.ui.activity.MainActivity;
import com.app.lhcs.mvp.ui.activity.PurchaseOfColourWebActivity;
import com.app.lhcs.mvp.ui.activity.SplashActivity;
import com.app.lhcs.mvp.ui.activity.WebViewActivityActivity;
import com.jess.arms.integration.AppManager;

/**
 * 监听app当前Activity
 */
public final class ApplicationLifecycle implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ApplicationLifecycle";

    /**
     * 记录启动状态的Activity数量
     */
    private int started;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        boolean isMainActivity = activity instanceof MainActivity;
        // SplashActivity is excluded here and is also absent from the stop list below, so starting
        // it leaves the service as it was.
        if (activity != null&&!(activity instanceof PurchaseOfColourWebActivity) && !(activity instanceof GramLobbyActivity)
               &&!(activity instanceof MaHuYuLeActivity)&&!(activity instanceof LineListActivity)&&
                !(activity instanceof SplashActivity)&&!(activity instanceof WebViewActivityActivity)
                &&!(activity instanceof GameLobbyTwoActivity)&&!(activity instanceof MaHuYuLeTwoActivity)
                &&!(activity instanceof GameLobbyKaiYuActivity)
                ) {
            activity.startService(new Intent(activity, WindowShowService.class));
        }
        // Starting one of these stops the service. Returning from one of them to an activity
        // outside both lists, such as MainActivity, starts it again through the branch above.
        if (activity instanceof WebViewActivityActivity || activity instanceof PurchaseOfColourWebActivity
                || activity instanceof GramLobbyActivity||activity instanceof MaHuYuLeActivity
                ||activity instanceof LineListActivity
                ||activity instanceof GameLobbyTwoActivity
                ||activity instanceof MaHuYuLeTwoActivity
                ||activity instanceof GameLobbyKaiYuActivity
                ) {
            activity.stopService(new Intent(activity, WindowShowService.class));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // When switching activities, the new one normally starts before the old one stops. The
        // count therefore stays above zero and the service keeps running.
        started--;
        if (started == 0) {
            //应用退到后台,处于停止状态
            if (activity != null) {
                //应用退到后台，关闭服务(显示浮窗的服务)
                activity.stopService(new Intent(activity, WindowShowService.class));
            }
        } else {
            Log.e(TAG, "------------------应用在前台, 处于启动状态的Activity : " + started);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // On destroy, the service is stopped only when no activity is started, and unless the
        // destroyed activity is SplashActivity or the current activity is MainActivity.
        Activity currentActivity= AppManager.getAppManager().getCurrentActivity();
        if (activity != null&&started == 0&&!(activity instanceof SplashActivity)&&!(currentActivity instanceof MainActivity)) {
            activity.stopService(new Intent(activity, WindowShowService.class));
        }
    }
}
