// Stand-in for RxEasyHttp (com.zhouyou.http): common part of GET/POST requests, run with OkHttp.
// Relative URLs resolve against EasyHttp's base URL; IO failures are retried up to the retry
// count; callbacks arrive on the main thread. Only the body as a String is supported.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                params(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    /** Builds the OkHttp request for the resolved URL. */
    protected abstract Request buildRequest(HttpUrl resolvedUrl, Request.Builder builder);

    /** Sends the request; dispose the result to cancel it and drop its callbacks. */
    public Disposable execute(final CallBack<String> callBack) {
        final Execution execution = new Execution(callBack);
        final Request request;
        try {
            Request.Builder builder = new Request.Builder();
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            request = buildRequest(resolveUrl(), builder);
        } catch (RuntimeException e) {
            execution.post(() -> {
                callBack.onStart();
                callBack.onError(ApiException.handleException(e));
            });
            return execution;
        }
        execution.post(callBack::onStart);
        execution.attempt(EasyHttp.getOkHttpClient(), request, 0, EasyHttp.getInstance().getRetryCount());
        return execution;
    }

    private HttpUrl resolveUrl() {
        HttpUrl absolute = url == null ? null : HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        String baseUrl = EasyHttp.getInstance().getBaseUrl();
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        HttpUrl resolved = base == null || url == null ? null : base.resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("Invalid url: " + url + " (base url " + baseUrl + ")");
        }
        return resolved;
    }

    /** One execute() call: its current OkHttp call, retries and main-thread callbacks. */
    private static final class Execution implements Disposable {
        private final CallBack<String> callBack;
        private volatile boolean disposed;
        private volatile Call call;

        Execution(CallBack<String> callBack) {
            this.callBack = callBack;
        }

        void attempt(final OkHttpClient client, final Request request, final int attempt,
                     final int retryCount) {
            if (disposed) {
                return;
            }
            call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    if (disposed) {
                        return;
                    }
                    if (attempt < retryCount) {
                        // Retries here start at once. The library waits a configurable delay
                        // between attempts.
                        attempt(client, request, attempt + 1, retryCount);
                    } else {
                        post(() -> callBack.onError(ApiException.handleException(e)));
                    }
                }

                @Override
                public void onResponse(Call c, Response response) {
                    final String body;
                    try (ResponseBody responseBody = response.body()) {
                        if (!response.isSuccessful()) {
                            final ApiException error = new ApiException(
                                    "HTTP " + response.code() + " " + response.message(), null);
                            post(() -> callBack.onError(error));
                            return;
                        }
                        body = responseBody != null ? responseBody.string() : "";
                    } catch (IOException e) {
                        onFailure(c, e);
                        return;
                    }
                    post(() -> {
                        callBack.onSuccess(body);
                        callBack.onCompleted();
                    });
                }
            });
        }

        void post(final Runnable action) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!disposed) {
                    action.run();
                }
            });
        }

        @Override
        public void dispose() {
            disposed = true;
            Call current = call;
            if (current != null) {
                current.cancel();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
