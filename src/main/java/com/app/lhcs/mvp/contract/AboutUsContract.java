/*
 * Defines the view and model pair for an about-us screen. The model exposes two token-based
 * requests as RxJava Observables of BaseResponse, and the view receives either an AboutBean or a
 * plain string map on success.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.AboutBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;

public interface AboutUsContract  {
    interface View extends IView {
        void getDataSuccess(AboutBean data);
        void getMyAboutUsDataSuccess(Map<String, String> data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AboutBean>> getObservableAbout(String token);

        Observable<BaseResponse<Map<String,String>>> getMyAboutUsData( @Field("token") String token);
    }
}
