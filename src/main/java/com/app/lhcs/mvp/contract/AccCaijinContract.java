/*
 * Contract for an account screen that loads an account summary, a record list built from a params
 * map and a list of query types, and that submits an amount. Model calls return Observables
 * wrapped in BaseResponse. The view has a success callback per call, plus getDataError for
 * failures that carry a message.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AccountBean;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.app.lhcs.mvp.model.bean.DetailQueryBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AccCaijinContract {

    interface View extends IView {
        void getDataError(String msg);

        void getDataSuccess(AccountBean bean);

        void getDataRecordSuccess(AccountRecordBean bean);

        void getqueryTypeListSuccess(List<DetailQueryBean> data);

        void commitSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<AccountBean>> getObservableAccount(String token, String accountType);

        /**
         * Takes a raw Map, so key names and value types are not checked at compile time.
         */
        Observable<BaseResponse<AccountRecordBean>> getObservableAccountRecord(Map params);

        Observable<BaseResponse<List<DetailQueryBean>>> getqueryTypeList(String token, int tradeType);

        /**
         * Carries no typed payload; the view's commitSuccess callback takes no arguments either.
         */
        Observable<BaseResponse> getObservableCommitMoney(Map params);
    }
}
