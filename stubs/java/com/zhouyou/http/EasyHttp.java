// Stand-in for RxEasyHttp (com.zhouyou.http): global settings (base URL, timeouts, retry count,
// logging) on a shared OkHttpClient.Builder, and the entry points for GET and POST requests.
package com.zhouyou.http;

import android.app.Application;
import android.util.Log;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class EasyHttp {
    private static volatile EasyHttp sInstance;

    private final OkHttpClient.Builder mOkHttpClientBuilder = new OkHttpClient.Builder();
    private volatile String mBaseUrl;
    private volatile int mRetryCount;
    private volatile String mLogTag;
    private boolean mLoggingAdded;

    private EasyHttp() {
    }

    /** Nothing to keep: requests need no context here. */
    public static void init(Application app) {
    }

    public static EasyHttp getInstance() {
        if (sInstance == null) {
            synchronized (EasyHttp.class) {
                if (sInstance == null) {
                    sInstance = new EasyHttp();
                }
            }
        }
        return sInstance;
    }

    /** The shared builder; changes made to it apply to requests started afterwards. */
    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        return getInstance().mOkHttpClientBuilder;
    }

    /** A client from the current state of the shared builder (shares its pool and dispatcher). */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = getOkHttpClientBuilder();
        synchronized (builder) {
            return builder.build();
        }
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public EasyHttp setReadTimeOut(long readTimeOutMillis) {
        mOkHttpClientBuilder.readTimeout(readTimeOutMillis, TimeUnit.MILLISECONDS);
        return this;
    }

    public EasyHttp setWriteTimeOut(long writeTimeOutMillis) {
        mOkHttpClientBuilder.writeTimeout(writeTimeOutMillis, TimeUnit.MILLISECONDS);
        return this;
    }

    public EasyHttp setConnectTimeout(long connectTimeoutMillis) {
        mOkHttpClientBuilder.connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS);
        return this;
    }

    /** How many times a request is tried again after an IO failure. */
    public EasyHttp setRetryCount(int retryCount) {
        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must be >= 0");
        }
        this.mRetryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    /** Logs each request and its outcome under the tag when enabled. */
    public EasyHttp debug(String tag, boolean enabled) {
        this.mLogTag = enabled ? tag : null;
        synchronized (mOkHttpClientBuilder) {
            if (enabled && !mLoggingAdded) {
                mLoggingAdded = true;
                mOkHttpClientBuilder.addInterceptor(chain -> {
                    String logTag = mLogTag;
                    Request request = chain.request();
                    if (logTag == null) {
                        return chain.proceed(request);
                    }
                    long start = System.nanoTime();
                    Log.d(logTag, "--> " + request.method() + " " + request.url());
                    try {
                        Response response = chain.proceed(request);
                        Log.d(logTag, "<-- " + response.code() + " " + request.url() + " ("
                                + (System.nanoTime() - start) / 1_000_000L + "ms)");
                        return response;
                    } catch (java.io.IOException e) {
                        Log.d(logTag, "<-- FAILED " + request.url() + ": " + e);
                        throw e;
                    }
                });
            }
        }
        return this;
    }
}
