/*
 * Declares loading of an amount transfer page by token and submission of a transfer as a
 * form-field map, each returning an RxJava Observable of BaseResponse.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AmountTransferBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;

public interface MyAmountTransferContract {
    interface Model extends IModel{
        Observable<BaseResponse<AmountTransferBean>> getAmountTransferPage(@Field("token")String token);
        /**
         * The raw BaseResponse carries no typed payload, and the matching View callback takes a
         * String.
         */
        Observable<BaseResponse> bgAmountTransfer(@FieldMap Map<String, Object> params);
    }

    interface View extends IView {
        void getAmountTransferPageSuccess(AmountTransferBean data);
        void getBgAmountTransferSuccess(String data);
    }
}
