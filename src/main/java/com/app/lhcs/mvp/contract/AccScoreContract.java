/*
 * Declares the model calls and view callbacks for a score account screen. The model fetches the
 * account, its records, a score record detail and the available query types, each as an Observable
 * of BaseResponse. The view receives each decoded payload through its own success method.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AccountBean;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.app.lhcs.mvp.model.bean.DetailQueryBean;
import com.app.lhcs.mvp.model.bean.NumberNoteDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AccScoreContract {

    /**
     * Unlike AccCaijinContract.View, this view declares no error callback.
     */
    interface View extends IView {

        void getDataSuccess(AccountBean bean);

        void getDataRecordSuccess(AccountRecordBean bean);

        void getqueryTypeListSuccess(List<DetailQueryBean> data);

        void getScoreRecordSuccess(NumberNoteDetailBean numberNoteDetailBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AccountBean>> getObservableAccount(String token, String accountType);

        Observable<BaseResponse<AccountRecordBean>> getObservableAccountRecord(Map params);

        Observable<BaseResponse<NumberNoteDetailBean>> getScoreRecord(Map params);

        /**
         * tradeType is an int here while accountType on getObservableAccount is a String, so
         * callers pass the two in different forms.
         */
        Observable<BaseResponse<List<DetailQueryBean>>> getqueryTypeList(String token, int tradeType);
    }
}
