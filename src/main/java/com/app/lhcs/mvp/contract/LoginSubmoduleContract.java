/*
 * Requests a code with a raw parameter map. The response is an untyped BaseResponse, so
 * getCodeSuccess carries no data and getCodeError carries only a message String.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginSubmoduleContract {
    interface View extends IView {

        void getCodeSuccess();

        void getCodeError(String msg);

    }

    interface Model extends IModel {

        Observable<BaseResponse> getObservableCode(Map params);

    }
}
