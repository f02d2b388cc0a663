/*
 * Loads a list of BlogInformationBean items from a parameter map and sends thumb-up, thumb-down
 * and cancel requests for them. The four vote calls return untyped BaseResponse Observables. Each
 * pairs with a View callback that takes an int position instead of a response, which ties the
 * result back to an index in the loaded list.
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

public interface BlogInformationFourContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<BlogInformationBean>>> getInfoListInfo(@FieldMap Map<String, Object> param);
        Observable<BaseResponse> getThumbUp(@FieldMap Map<String, Object> param);
        Observable<BaseResponse> getThumbUpCancel(@FieldMap Map<String, Object> param);
        Observable<BaseResponse> getThumbDown(@FieldMap Map<String, Object> param);
        Observable<BaseResponse> getThumbDownCancel(@FieldMap Map<String, Object> param);
    }


    interface View extends IView {
        /**
         * The boolean beside the list is named success here, whereas the One, Two and Three list
         * contracts call it isLoadMore.
         */
        void getInfoListInfoSuccess(List<BlogInformationBean> data, boolean success);
        void getThumbUpSuccess(int position);
        void getThumbUpCancelSuccess(int position);
        void getThumbDownSuccess(int position);
        void getThumbDownCancelSuccess(int position);

    }
}
