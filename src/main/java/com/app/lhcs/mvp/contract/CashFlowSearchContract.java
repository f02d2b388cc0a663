/*
 * Queries account details with a parameter map and returns a CashFlowSearchBean. The View callback
 * takes the success flag first and the bean second.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.CashFlowSearchBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface CashFlowSearchContract {

    interface Model extends IModel {

        Observable<BaseResponse<CashFlowSearchBean>> getAccountDetailList(@FieldMap Map<String, Object> param);

    }


    interface View extends IView {

        void getAccountDetailListSuccess(boolean success,CashFlowSearchBean responseBean);
    }
}
