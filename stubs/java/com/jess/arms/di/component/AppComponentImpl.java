// Stand-in for MVPArms (com.jess.arms): AppComponentImpl, the hand-wired AppComponent (Gson, OkHttp,
// Retrofit, repository, image loader, error handler) built from the GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.Preconditions;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One instance per process. Gson, the image loader, the error handler and the extras are built
 * at once; the OkHttpClient and Retrofit on first use (so the app's okhttp/retrofit configuration
 * runs then, once).
 */
public final class AppComponentImpl implements AppComponent {
    private static final int EXTRAS_MAX_SIZE = 150;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final ImageLoader mImageLoader;
    private final RxErrorHandler mRxErrorHandler;
    private final IRepositoryManager mRepositoryManager;
    /**
     * Extras always use a fixed-size IntelligentCache in this stub, whereas MVPArms builds them
     * from the Cache.Factory set in GlobalConfigModule.
     */
    private final Cache<String, Object> mExtras = new IntelligentCache<>(EXTRAS_MAX_SIZE);
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;

    public AppComponentImpl(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.mApplication = Preconditions.checkNotNull(application, "application cannot be null");
        this.mConfig = Preconditions.checkNotNull(config, "config cannot be null");
        this.mAppManager = AppManager.getAppManager().init(application);

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.getGsonConfiguration() != null) {
            config.getGsonConfiguration().configGson(application, gsonBuilder);
        }
        this.mGson = gsonBuilder.create();

        // The image loader is built with no loading strategy from the config in this stub, whereas
        // MVPArms gives it the strategy set in GlobalConfigModule.
        this.mImageLoader = new ImageLoader();
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.getResponseErrorListener())
                .build();
        this.mRepositoryManager = new RepositoryManager(this::retrofit);

        if (config.getRxCacheConfiguration() != null) {
            // No RxCache here: the app's options are not kept.
            config.getRxCacheConfiguration().configRxCache(application, new GlobalConfigModule.RxCacheBuilder());
        }
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(new RequestInterceptor(mConfig.getGlobalHttpHandler()));
            if (mConfig.getOkhttpConfiguration() != null) {
                mConfig.getOkhttpConfiguration().configOkhttp(mApplication, builder);
            }
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    /** The Retrofit behind {@link #repositoryManager()}, built on first use. */
    public synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            String baseUrl = Preconditions.checkNotNull(mConfig.getBaseUrl(),
                    "Base URL required: call GlobalConfigModule.Builder#baseurl(String) in ConfigModule#applyOptions");
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson));
            if (mConfig.getRetrofitConfiguration() != null) {
                mConfig.getRetrofitConfiguration().configRetrofit(mApplication, builder);
            }
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }
}
