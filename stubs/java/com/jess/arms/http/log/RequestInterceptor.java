// Stand-in for MVPArms (com.jess.arms): RequestInterceptor, the OkHttp interceptor that runs the
// GlobalHttpHandler. The app's log level is NONE, so nothing is logged.
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    /** Largest body read (without consuming it) for the handler. */
    private static final long MAX_PEEK = 1024 * 1024;

    public enum Level {
        /** No log. */
        NONE
    }

    @Nullable
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        Response response = chain.proceed(request);
        String body = isText(response.body()) ? response.peekBody(MAX_PEEK).string() : null;
        if (mHandler != null) {
            response = mHandler.onHttpResultResponse(body, chain, response);
        }
        return response;
    }

    private static boolean isText(@Nullable ResponseBody body) {
        if (body == null) {
            return false;
        }
        MediaType type = body.contentType();
        if (type == null) {
            // Unknown type: treat short bodies as text.
            return body.contentLength() >= 0 && body.contentLength() <= MAX_PEEK;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded")
                || subtype.contains("plain");
    }
}
