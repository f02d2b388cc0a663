/*
 * Application entry point that forwards attach, create and terminate to the arms AppDelegate and
 * exposes itself through a static instance. In onCreate it builds two HTTP setups: an OkHttp
 * client wrapped for progress tracking and a global EasyHttp configuration. The delegate is
 * created in attachBaseContext, because getAppComponent fails without it.
 */
package com.app.lhcs.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.app.lhcs.BuildConfig;
import com.app.lhcs.app.api.ApiConstants;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.zhouyou.http.EasyHttp;

import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;

import okhttp3.OkHttpClient;

public class BaseApplication extends MultiDexApplication implements App {
    private AppLifecycles mAppDelegate;
    private OkHttpClient mOkHttpClient;
    /**
     * Assigned in onCreate, so getInstance returns null before then.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the delegate exists by the time onCreate and
        // getAppComponent use it.
        if (mAppDelegate == null)
            this.mAppDelegate = new AppDelegate(base);
        this.mAppDelegate.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the delegate's onCreate so code it triggers can reach getInstance.
        instance = this;
        if (mAppDelegate != null)
            this.mAppDelegate.onCreate(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Timeouts for this client: 60 s read, 15 s write, 10 s connect.
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.connectTimeout(10, TimeUnit.SECONDS);

        //上传下载进度监听
        this.mOkHttpClient = ProgressManager.getInstance().with(builder).build();

        EasyHttp.init(this);
        // EasyHttp takes milliseconds: 20000 is 20 s read, 10000 is 10 s write and connect; six
        // retries; logging follows LOG_DEBUG, false in this build.
        EasyHttp.getInstance().setBaseUrl(ApiConstants.APP_DOMAIN).setReadTimeOut(20000).setWriteTimeOut(10000).setConnectTimeout(10000).setRetryCount(6).debug("easyhttp", BuildConfig.LOG_DEBUG);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null)
            this.mAppDelegate.onTerminate(this);
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        // Both checks throw, before the cast, if the delegate is missing or does not implement
        // App.
        Preconditions.checkState(mAppDelegate instanceof App, "%s must be implements %s", mAppDelegate.getClass().getName(), App.class.getName());
        return ((App) mAppDelegate).getAppComponent();
    }


    /**
     * Null until onCreate has run.
     */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
