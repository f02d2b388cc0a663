/*
 * Fetches a single BlogInformationDetailBean from a parameter map and passes it to the View's
 * getInfoDetail, which shares the Model method's name but takes the unwrapped bean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.BlogInformationDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface BlogInformationOneDetailContract {

    interface Model extends IModel {

        Observable<BaseResponse<BlogInformationDetailBean>> getInfoDetail(@FieldMap Map<String,Object> param);
    }


    interface View extends IView {

           void getInfoDetail(BlogInformationDetailBean data);
    }
}
