// Stand-in for MVPArms (com.jess.arms): GlobalConfigModule, the options a ConfigModule sets in applyOptions.
package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Immutable set of global options, built with {@link #builder()} by
 * {@link com.jess.arms.base.delegate.AppDelegate} from every ConfigModule's applyOptions and read
 * by the AppComponent when it builds Gson, OkHttp, Retrofit and the error handler.
 */
public final class GlobalConfigModule {
    private final String mBaseUrl;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final GsonConfiguration mGsonConfiguration;
    private final RetrofitConfiguration mRetrofitConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;
    private final RxCacheConfiguration mRxCacheConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.errorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @Nullable
    public GlobalHttpHandler getGlobalHttpHandler() {
        return mHandler;
    }

    @Nullable
    public ResponseErrorListener getResponseErrorListener() {
        return mErrorListener;
    }

    @Nullable
    public GsonConfiguration getGsonConfiguration() {
        return mGsonConfiguration;
    }

    @Nullable
    public RetrofitConfiguration getRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Nullable
    public OkhttpConfiguration getOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    @Nullable
    public RxCacheConfiguration getRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        /** Retrofit's base URL; must end with '/'. */
        public Builder baseurl(String baseUrl) {
            if (baseUrl == null || baseUrl.trim().isEmpty()) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.baseUrl = baseUrl.trim();
            return this;
        }

        /** Not kept: nothing loads images through the ImageLoader here. */
        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) {
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        /** NONE is the only level (see RequestInterceptor). */
        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration configuration) {
            this.rxCacheConfiguration = configuration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }

    /** Extra Gson settings, applied to the GsonBuilder before the app's Gson is built. */
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    /** Extra Retrofit settings, applied after the base URL, client and factories are set. */
    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /** Extra OkHttp settings, applied after the framework's interceptor is added. */
    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /**
     * RxCache settings. RxCache itself is not part of this build: the app's callback runs and its
     * options are not kept; returning null means "use the defaults".
     */
    public interface RxCacheConfiguration {
        @Nullable
        Object configRxCache(@NonNull Context context, @NonNull RxCacheBuilder builder);
    }

    /** Takes the RxCache options the app sets (see RxCacheConfiguration). */
    public static final class RxCacheBuilder {
        public RxCacheBuilder useExpiredDataIfLoaderNotAvailable(boolean use) {
            return this;
        }
    }
}
