/*
 * Framework HTTP hook that returns responses unchanged and adds a lotteryType header to every
 * outgoing request.
 */
package com.app.lhcs.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 在框架处理之前拿到每一次 Http 请求的结果,这里不做处理,直接返回 {@code response}
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    /**
     * Builds from chain.request(), not the request argument, and header replaces any existing
     * lotteryType. The value is read on each request, e.g. the default 2 gives "2".
     */
    @NonNull
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //设置请求头 lotteryType
        return chain.request().newBuilder().header("lotteryType", AppConstants.lotteryType + "")
                .build();
    }
}
