/*
 * Contract with four model calls: a code request from a map, a code check by phone, code and
 * device id, registration from multipart parts, and a WX login from a map; the view supplies
 * RxPermissions and its Activity plus success and error callbacks.
 */
package com.app.lhcs.mvp.contract;

import android.app.Activity;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface RegistContract {
    interface View extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void registSuccess(LoginBean loginBean);

        void getCodeSuccess();

        void getCodeError(String msg);

        void validateCodeSuccess();

        void WXLoginSuccess(LoginBean loginBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> getObservableWXLogin(Map bodymap);

        /**
         * Takes multipart parts rather than a map and yields a LoginBean, the same payload type as
         * the WX login call.
         */
        Observable<BaseResponse<LoginBean>> getObservableRegist(List<MultipartBody.Part> partList);

        Observable<BaseResponse> getObservableCode(Map bodyMap);

        Observable<BaseResponse> getObservableValidateCode(String phone, String code, String device_id);
    }
}
