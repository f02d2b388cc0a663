/*
 * Hooks into the framework's application lifecycle so all start-up setup runs once in onCreate, in
 * this order: logging, push, the leak-watcher entry, then the activity callbacks; the attach and
 * terminate hooks do nothing.
 */
package com.app.lhcs.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.app.lhcs.BuildConfig;
import com.app.lhcs.app.api.ApplicationLifecycle;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import cn.jpush.android.api.JPushInterface;
import timber.log.Timber;

/**
 * 向 Application 的生命周期中注入的初始化逻辑：日志、极光推送、内存泄漏检测
 */
public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // With LOG_DEBUG off no tree is planted, so Timber calls anywhere in the app produce no
        // output.
        if (BuildConfig.LOG_DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        // Push SDK debug output follows the same build flag and is set before init, so it applies
        // from the start.
        JPushInterface.setDebugMode(BuildConfig.LOG_DEBUG);
        JPushInterface.init(application);
        //FragmentLifecycleCallbacksImpl 在 Fragment 销毁时从 extras 里取出 RefWatcher; USE_CANARY 关闭时不做检测
        ArmsUtils.obtainAppComponentFromContext(application).extras()
                .put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
        // Starts and stops the floating window (WindowShowService) as screens come and go.
        application.registerActivityLifecycleCallbacks(new ApplicationLifecycle());
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
