/*
 * Fetches a single BlogInformationDetailBean and sends thumb-up or cancel requests for it. The
 * vote callbacks take no position because they refer to the one detail item, not to a row in a
 * list.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.BlogInformationDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface BlogInformationFourDetailContract {

    interface Model extends IModel {
        Observable<BaseResponse<BlogInformationDetailBean>> getInfoDetail(@FieldMap Map<String, Object> param);
        /**
         * These are the same map-based vote calls as the list contract, but without the thumb-down
         * pair.
         */
        Observable<BaseResponse> getThumbUp(@FieldMap Map<String, Object> param);
        Observable<BaseResponse> getThumbUpCancel(@FieldMap Map<String, Object> param);
    }


    interface View extends IView {
        void getInfoDetail(BlogInformationDetailBean data);
        void getThumbUpSuccess();
        void getThumbUpCancelSuccess();
    }
}
