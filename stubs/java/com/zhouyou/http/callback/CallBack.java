// Stand-in for RxEasyHttp (com.zhouyou.http): the result callback of a request; every method is
// called on the main thread. onStart first, then onSuccess and onCompleted, or onError.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {
    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
