// Stand-in for RxEasyHttp (com.zhouyou.http): a CallBack where only onError/onSuccess matter.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
