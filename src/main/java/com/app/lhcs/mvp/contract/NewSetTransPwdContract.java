/*
 * Declares one request that binds a transaction password from a form-field map, returning a raw
 * BaseResponse whose View callback takes a String.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface NewSetTransPwdContract {
    interface Model extends IModel{
        Observable<BaseResponse> bandTransPassword(@FieldMap Map<String, Object> params);
    }

    interface View extends IView {
        void bandTransPasswordSuccess(String data);
    }
}
