/*
 * Declares a charge transfer page request, a recharge transfer and a charge summary, each sent as
 * a form-field map and returned as an RxJava Observable of BaseResponse.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.NewAmountTransferBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface NewAmountTransferContract {
    interface Model extends IModel{
        Observable<BaseResponse<NewAmountTransferBean>> getChargeAmountTransferPage(@FieldMap Map<String, Object> params);
        /**
         * Both this and getChargeSummary return a raw BaseResponse with no typed payload, and
         * their View callbacks each take a String.
         */
        Observable<BaseResponse> getRechargeAmountTransfer(@FieldMap Map<String, Object> params);
        Observable<BaseResponse> getChargeSummary(@FieldMap Map<String, Object> params);
    }

    interface View extends IView {
        void getAmountTransferPageSuccess(NewAmountTransferBean data);
        void getTransferSuccess(String data);
        void getChargeSummarySuccess(String data);
    }

}
