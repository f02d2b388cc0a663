// Stand-in for RxEasyHttp (com.zhouyou.http): a GET request; params become query parameters.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl resolvedUrl, Request.Builder builder) {
        HttpUrl.Builder urlBuilder = resolvedUrl.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        return builder.url(urlBuilder.build()).get().build();
    }
}
