/*
 * Declares two fan list requests that reuse MyConcernBean as their payload, one from a plain map
 * and one from a form-field map, plus getObservableCommitCocern taking a raw Map.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyConcernBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MyFansContract {
    interface Model extends IModel{
        Observable<BaseResponse<MyConcernBean>> getObserable_FansList(Map<String, Object> map);
        Observable<BaseResponse<MyConcernBean>> userHomePageFans(@FieldMap Map<String, Object> params);
        Observable<BaseResponse> getObservableCommitCocern(Map map);
    }

    interface View extends IView {
        void success(MyConcernBean data, boolean isLoadMore);
        /**
         * Receives an int type whose values are not defined anywhere in this contract.
         */
        void commitCocernSuccess(int type);
    }
}
