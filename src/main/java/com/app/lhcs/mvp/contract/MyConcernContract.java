/*
 * Declares two requests that both yield a MyConcernBean concern list, one from a plain map and one
 * from a form-field map, plus a cancel request.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyConcernBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MyConcernContract {
    interface Model extends IModel{
        Observable<BaseResponse<MyConcernBean>> getObserable_concernList(Map<String, Object> map);

        Observable<BaseResponse<MyConcernBean>> userHomePageConcernList(@FieldMap Map<String, Object> params);

        /**
         * Takes a raw Map and returns a raw BaseResponse; the matching concernCancelSuccess
         * callback takes no argument.
         */
        Observable<BaseResponse> getObservableConcernCancel(Map map);
    }

    interface View extends IView {
        void success(MyConcernBean data,boolean isLoadMore);
        void concernCancelSuccess();
    }
}
