// Stand-in for RxEasyHttp (com.zhouyou.http): a POST request; params become a form body.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl resolvedUrl, Request.Builder builder) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return builder.url(resolvedUrl).post(form.build()).build();
    }
}
