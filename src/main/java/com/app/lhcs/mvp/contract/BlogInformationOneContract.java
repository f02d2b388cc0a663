/*
 * Loads a list of BlogInformationBean from a parameter map and hands it to the View with an
 * isLoadMore flag, which tells a further page apart from a fresh load.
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

public interface BlogInformationOneContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<BlogInformationBean>>> getInfoListInfo(@FieldMap Map<String, Object> param);
    }


    interface View extends IView {
        void getInfoListInfoSuccess(List<BlogInformationBean> data,boolean isLoadMore);

    }
}
