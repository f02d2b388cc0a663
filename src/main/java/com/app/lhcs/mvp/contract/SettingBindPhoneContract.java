/*
 * Contract whose two model calls both take untyped maps and emit untyped BaseResponse, so the
 * view's callbacks report only success or an error message.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingBindPhoneContract {
    interface View extends IView {
        void commitSuccess();

        void getCodeSuccess();

        void getCodeError(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse> getObservableBindPhone(Map bodyMap);

        Observable<BaseResponse> getObservableCode(Map bodyMap);
    }
}
