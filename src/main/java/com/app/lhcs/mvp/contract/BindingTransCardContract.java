/*
 * Binds a card by sending a parameter map that returns an untyped BaseResponse Observable, then
 * reports success to the View with a single String.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface BindingTransCardContract {

    interface Model extends IModel {
        Observable<BaseResponse> setMyBindingCard(@FieldMap Map<String, Object> param);
    }


    interface View extends IView {
        void getMyBindingCardSuccess(String s);
    }
}
