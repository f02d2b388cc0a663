// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): an OkHttp interceptor that
// sends a request carrying a "Domain-Name: <name>" header to the base URL registered for that name
// with putDomain (scheme, host and port are swapped; the path is kept).
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    /** For Retrofit's @Headers: {@code @Headers(DOMAIN_NAME_HEADER + "name")}. */
    public static final String DOMAIN_NAME_HEADER = DOMAIN_NAME + ": ";

    private static volatile RetrofitUrlManager sInstance;

    private final Map<String, HttpUrl> mDomains = new HashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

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

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (domainName == null || url == null) {
            throw new IllegalArgumentException("Invalid domain " + domainName + " -> " + domainUrl);
        }
        synchronized (mDomains) {
            mDomains.put(domainName, url);
        }
    }

    public HttpUrl fetchDomain(String domainName) {
        synchronized (mDomains) {
            return mDomains.get(domainName);
        }
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = fetchDomain(domainName);
        if (domain != null) {
            builder.url(request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .build());
        }
        return builder.build();
    }
}
