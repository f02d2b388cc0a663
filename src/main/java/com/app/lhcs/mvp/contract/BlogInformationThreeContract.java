/*
 * Loads a list of BlogInformationBean items and sends thumb-up, thumb-down and cancel requests for
 * them. Each vote call returns an untyped BaseResponse Observable, and its View callback takes an
 * int position, so the result is tied to one index in the displayed list.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface BlogInformationThreeContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<BlogInformationBean>>> getInfoListInfo(@FieldMap Map<String, Object> param);
        Observable<BaseResponse> getThumbUp(@FieldMap Map<String, Object> param);
        Observable<BaseResponse> getThumbUpCancel(@FieldMap Map<String, Object> param);
        Observable<BaseResponse> getThumbDown(@FieldMap Map<String, Object> param);
        Observable<BaseResponse> getThumbDownCancel(@FieldMap Map<String, Object> param);
    }


    interface View extends IView {
        /**
         * This has the same shape as the Four list contract, except that the flag here is named
         * isLoadMore.
         */
        void getInfoListInfoSuccess(List<BlogInformationBean> data, boolean isLoadMore);
        void getThumbUpSuccess(int position);
        void getThumbUpCancelSuccess(int position);
        void getThumbDownSuccess(int position);
        void getThumbDownCancelSuccess(int position);

    }
}
