/*
 * Declares bet history and brokerage history requests, both sent as form-field maps and yielding
 * PromotionalRecordsBean, with one shared View callback carrying a load-more flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.PromotionalRecordsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface PromotionalRecordsListContract {
    interface Model extends IModel{
        Observable<BaseResponse<PromotionalRecordsBean>> getMyBetHistory(@FieldMap Map<String, Object> params);
        Observable<BaseResponse<PromotionalRecordsBean>> getMyBrokerageHistory(@FieldMap Map<String, Object> params);
    }

    interface View extends IView {
        /**
         * Serves both requests by type; nothing in its arguments says which history the data came
         * from.
         */
        void getDataSucceed(PromotionalRecordsBean data,boolean isLoadMore);
    }
}
