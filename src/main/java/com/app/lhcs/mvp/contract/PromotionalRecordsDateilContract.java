/*
 * Declares a bet history detail request sent as a form-field map and a View callback receiving its
 * PromotionalRecordsDateilBean payload plus a load-more flag.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.PromotionalRecordsDateilBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface PromotionalRecordsDateilContract {
    interface Model extends IModel{
        Observable<BaseResponse<PromotionalRecordsDateilBean>> getMyBetHistoryDetail(@FieldMap Map<String, Object> params);
    }

    interface View extends IView {
        void getMyBetHistoryDetailSuccess(PromotionalRecordsDateilBean data,boolean isLoadMore);
    }
}
