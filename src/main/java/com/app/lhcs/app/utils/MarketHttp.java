package com.app.lhcs.app.utils;

import android.app.Activity;
import android.widget.Toast;

import com.app.lhcs.app.AppConstants;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.ApiConstants;
import com.app.lhcs.app.view.dialog.DialogUtils;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * The tips market's requests, as its present screens make them (PurchaseHistoryActivity,
 * SixGuessFragment): an EasyHttp form POST to APP_DOMAIN + path with the stored token and the
 * lotteryType header, the answer parsed as BaseResponse of the given type. A refused answer shows
 * its subMsg (a "请先登录" one opens the login screen); a failed request shows "异常".
 */
public final class MarketHttp {

    /** Receives the data of a successful answer (may be null). */
    public interface OnData<T> {
        void onData(T data);
    }

    /** Told when the request ends, whatever the outcome (ends a pull gesture). */
    public interface OnEnd {
        void onEnd();
    }

    private MarketHttp() {
    }

    /** A form with the stored token. */
    public static Map<String, String> form() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        return map;
    }

    public static <T> void post(Activity activity, String path, Map<String, String> params, Type type,
                                boolean loading, OnData<T> onData, OnEnd onEnd) {
        if (loading) {
            DialogUtils.showDialogForLoading(activity);
        }
        EasyHttp.post(ApiConstants.APP_DOMAIN + path)
                .params(params)
                .headers("lotteryType", AppConstants.lotteryType + "")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        end(loading, onEnd);
                        if (alive(activity)) {
                            Toast.makeText(activity, "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        end(loading, onEnd);
                        if (!alive(activity)) {
                            return;
                        }
                        BaseResponse<T> response;
                        try {
                            response = new Gson().fromJson(s, type);
                        } catch (Exception e) {
                            Toast.makeText(activity, "异常:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (response == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            onData.onData(response.getData());
                        } else {
                            ToolsUtils.showerro(response.getSubMsg(), activity);
                        }
                    }
                });
    }

    private static void end(boolean loading, OnEnd onEnd) {
        if (loading) {
            DialogUtils.cancelDialogForLoading();
        }
        if (onEnd != null) {
            onEnd.onEnd();
        }
    }

    private static boolean alive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
}
