// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): an OkHttp interceptor for requests
// carrying a "Domain-Name: <name>" header. The app registers no domain (putDomain), so every such
// request keeps its URL; the header is removed before it is sent.
package me.jessyan.retrofiturlmanager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";

    private static volatile RetrofitUrlManager sInstance;

    private final Interceptor mInterceptor = chain -> chain.proceed(
            chain.request().newBuilder().removeHeader(DOMAIN_NAME).build());

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        if (sInstance == null) {
            synchronized (RetrofitUrlManager.class) {
                if (sInstance == null) {
                    sInstance = new RetrofitUrlManager();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (!builder.interceptors().contains(mInterceptor)) {
            builder.addInterceptor(mInterceptor);
        }
        return builder;
    }
}
