// Stand-in for ProgressManager (me.jessyan.progressmanager): an OkHttp network interceptor that
// reports download progress of responses to the listeners registered for their URL (on the main
// thread). Failures are reported by the caller through notifyOnErorr.
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ProgressManager {
    private static volatile ProgressManager sInstance;

    /** Normalised URL -> listeners. */
    private final Map<String, List<ProgressListener>> mResponseListeners = new HashMap<>();
    /** Normalised URL -> id of its latest transfer, for notifyOnErorr. */
    private final Map<String, Long> mLastIds = new HashMap<>();
    private final AtomicLong mNextId = new AtomicLong(System.currentTimeMillis());
    private final Interceptor mInterceptor = this::intercept;

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (sInstance == null) {
            synchronized (ProgressManager.class) {
                if (sInstance == null) {
                    sInstance = new ProgressManager();
                }
            }
        }
        return sInstance;
    }

    /** Adds the progress interceptor to the builder and returns the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (!builder.networkInterceptors().contains(mInterceptor)) {
            builder.addNetworkInterceptor(mInterceptor);
        }
        return builder;
    }

    public void addResponseListener(String url, ProgressListener listener) {
        if (url == null || listener == null) {
            return;
        }
        synchronized (mResponseListeners) {
            List<ProgressListener> list = mResponseListeners.get(key(url));
            if (list == null) {
                list = new ArrayList<>();
                mResponseListeners.put(key(url), list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    /** Reports an error that happened outside OkHttp (e.g. while saving) to the URL's listeners. */
    public void notifyOnErorr(String url, final Exception e) {
        if (url == null) {
            return;
        }
        final List<ProgressListener> listeners;
        final long id;
        synchronized (mResponseListeners) {
            listeners = snapshot(key(url));
            Long last = mLastIds.get(key(url));
            id = last != null ? last : -1;
        }
        if (listeners == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ProgressListener listener : listeners) {
                listener.onError(id, e);
            }
        });
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = key(request.url().toString());
        List<ProgressListener> listeners;
        synchronized (mResponseListeners) {
            listeners = snapshot(url);
        }
        if (listeners == null) {
            return response;
        }
        if (response.isRedirect()) {
            // Follow the redirect with the same listeners: the body comes from the new location.
            String location = response.header("Location");
            HttpUrl target = location != null ? request.url().resolve(location) : null;
            if (target != null) {
                for (ProgressListener listener : listeners) {
                    addResponseListener(target.toString(), listener);
                }
            }
            return response;
        }
        if (response.body() == null) {
            return response;
        }
        long id = mNextId.incrementAndGet();
        synchronized (mResponseListeners) {
            mLastIds.put(url, id);
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listeners, id))
                .build();
    }

    private List<ProgressListener> snapshot(String key) {
        List<ProgressListener> list = mResponseListeners.get(key);
        return list == null || list.isEmpty() ? null : new ArrayList<>(list);
    }

    /** OkHttp's form of the URL when it parses, so "http://h" and "http://h/" match. */
    private static String key(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed != null ? parsed.toString() : url;
    }
}
