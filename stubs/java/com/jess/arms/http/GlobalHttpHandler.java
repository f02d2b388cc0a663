// Stand-in for MVPArms (com.jess.arms): GlobalHttpHandler, the app's hook around every Retrofit HTTP call.
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Run by {@link com.jess.arms.http.log.RequestInterceptor} on the AppComponent's OkHttpClient.
 */
public interface GlobalHttpHandler {
    /**
     * Sees each response before the caller does.
     *
     * @param httpResult the response body as text (read without consuming it), or null when the
     *                   body is not text
     * @return the response handed on to the caller
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** Returns the request that is actually sent (e.g. with extra headers). */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
