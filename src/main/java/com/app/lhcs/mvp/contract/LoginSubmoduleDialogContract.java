/*
 * Same shape as LoginSubmoduleContract: a raw-map code request answers with an untyped
 * BaseResponse, so the View's success callback has no arguments and its error callback takes a
 * message String.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginSubmoduleDialogContract {
    interface View extends IView {

        void getCodeSuccess();

        void getCodeError(String msg);

    }

    interface Model extends IModel {

        Observable<BaseResponse> getObservableCode(Map params);

    }
}
