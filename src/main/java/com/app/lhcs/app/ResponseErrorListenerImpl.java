/*
 * Turns a failed request's Throwable into a Chinese user-facing message and shows it as a
 * snackbar. handleResponseError logs the throwable and picks a message by exception type. For HTTP
 * errors it hands off to convertStatusCode, which maps a few status codes to fixed texts.
 */
package com.app.lhcs.app;

import android.content.Context;
import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertPathValidatorException;

import javax.net.ssl.SSLHandshakeException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * {@link ResponseErrorListener} 的实现
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
  @Override
  public void handleResponseError(Context context, Throwable t) {
    Timber.tag("Catch-Error").w(t.getMessage());
    //这里不光是只能打印错误,还可以根据不同的错误作出不同的逻辑处理
    String msg = "未知错误" + t.getMessage();
    if (t instanceof UnknownHostException) {
      msg = "网络不可用";
    } else if (t instanceof SocketTimeoutException) {
      msg = "请求网络超时";
    } else if (t instanceof SSLHandshakeException||t instanceof CertPathValidatorException) {
      msg = "域名存在异常"+t.getMessage();
    } else if (t instanceof HttpException) {
      msg = convertStatusCode((HttpException) t);
    } else if (t instanceof JsonParseException || t instanceof ParseException
        || t instanceof JSONException
        || t instanceof JsonIOException) {
      msg = "数据解析错误"+t.getMessage();
    }else {
      // An unrecognized throwable with a null message returns here, with no snackbar and no error
      // log. If it has a message, it shows the unknown-error text built above.
      if(t.getMessage()==null){
        return;
      }
    }
    ArmsUtils.snackbarText(msg);
    Log.e("未知错误", "未知错误 == "+t.getMessage());
  }

  /**
   * Maps 500, 404, 403 and 307 to fixed texts with the code appended. Any other code, for example
   * 502, yields the unknown-error text ending in ErrorCode=502.
   */
  private String convertStatusCode(HttpException httpException) {
    String msg;
    if (httpException.code() == 500) {
      msg = "服务器发生错误" + 500;
    } else if (httpException.code() == 404) {
      msg = "请求地址不存在" + 404;
    } else if (httpException.code() == 403) {
      msg = "请求被服务器拒绝" + 403;
    } else if (httpException.code() == 307) {
      msg = "请求被重定向到其他页面" + 307;
    } else {
      msg = "未知错误 ErrorCode=" + httpException.code();
    }
    return msg;
  }
}
