/*
 * Declares three calls that return an untyped BaseResponse: requesting a code, validating a code
 * given phone, smsType and code, and a forword-pass request. Each call has its own View callback.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ForgetContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getCodeSuccess();

        void getCodeError(String error);

        void getForwordPassSuccess(String error);

        void validateCodeSuccess();

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> getObservableCode(Map map);

        Observable<BaseResponse> getObservableForwordPass(Map map);

        /**
         * All three arguments are Strings, so only their position keeps them apart.
         */
        Observable<BaseResponse> getObservableValidateCode(String phone, String smsType, String code);

    }
}
