/*
 * Contract with a code request, a code check by phone, code and device id, and an update from a
 * map, each emitting an untyped BaseResponse.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingUpadtePhoneContract {
    interface View extends IView {
        /**
         * Receives a raw Map, while the update call itself emits no typed payload.
         */
        void updateSuccess(Map bodyMap);

        void validateCodeSuccess();

        void getCodeSuccess();

        void getCodeError(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse> getObservableUpdatePhone(Map bodyMap);

        Observable<BaseResponse> getObservableValidateCode(String phone, String code, String devideid);

        Observable<BaseResponse> getObservableCode(Map bodyMap);
    }
}
