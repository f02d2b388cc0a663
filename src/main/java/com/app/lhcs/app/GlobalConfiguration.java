/*
 * Supplies the arms framework's global setup: base URL, image loader, HTTP handler, error
 * listener, and Gson, OkHttp and RxCache settings. It also adds this package's app, activity and
 * fragment lifecycle callbacks to the lists passed in.
 */
package com.app.lhcs.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.app.lhcs.app.api.ApiConstants;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 框架全局配置
 */
@SuppressWarnings("unchecked")
public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // HTTP request logging is set to the NONE level.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        // Same ApiConstants.APP_DOMAIN base URL as the EasyHttp setup in BaseApplication.
        builder.baseurl(ApiConstants.APP_DOMAIN);
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());

        builder.globalHttpHandler(new GlobalHttpHandlerImpl(context));
        builder.responseErrorListener(new ResponseErrorListenerImpl());

        // serializeNulls writes null fields into JSON instead of dropping them.
        builder.gsonConfiguration((context1, gsonBuilder) -> {//这里可以自己自定义配置Gson的参数
            gsonBuilder.serializeNulls()//支持序列化 null 的参数
                    .enableComplexMapKeySerialization();//支持将序列化 key 为 Object 的 Map
        });

        builder.retrofitConfiguration((context12, retrofitBuilder) -> {//这里可以自己自定义配置Retrofit的参数
        });

        builder.okhttpConfiguration((context13, okhttpBuilder) -> {//这里可以自己自定义配置Okhttp的参数
            // This client is configured apart from BaseApplication's; its write timeout is 30 s,
            // not 15 s.
            okhttpBuilder.readTimeout(60, TimeUnit.SECONDS);
            okhttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
            okhttpBuilder.connectTimeout(10, TimeUnit.SECONDS);
            // The TLS socket factory and hostname check both come from SSLSocketManager.
            okhttpBuilder.sslSocketFactory(SSLSocketManager.getSSLSocketFactory());
            okhttpBuilder.hostnameVerifier(SSLSocketManager.getHostnameVerifier());
            //监听 Retrofit／Okhttp 上传下载进度
            ProgressManager.getInstance().with(okhttpBuilder);

            //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl
            RetrofitUrlManager.getInstance().with(okhttpBuilder);
        });

        //这里可以自己自定义配置 RxCache 的参数
        builder.rxCacheConfiguration((context14, rxCacheBuilder) ->
        {
            // Serves expired cache entries when the loader is unavailable.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            //返回 null 表示使用默认的缓存配置
            return null;
        });
    }

    /**
     * Each inject method appends one new callback object to the list it is given.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //向 Application 的生命周期中注入一些自定义逻辑
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        //向 Activity 的生命周期中注入一些自定义逻辑
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        //向 Fragment 的生命周期中注入一些自定义逻辑
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
