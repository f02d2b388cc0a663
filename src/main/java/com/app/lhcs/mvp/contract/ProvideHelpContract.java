/*
 * Pairs a view and a model for a daily help flow: the model returns RxJava Observables wrapping
 * server responses in BaseResponse, and two view callbacks take exactly the payload types of the
 * search and user-find calls.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpSearchBean;
import com.app.lhcs.mvp.model.bean.activity.HelpUserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;

public interface ProvideHelpContract {
    interface View extends IView {
        void getDailyHelpSearchSucceed(DailyHelpSearchBean dailyHelpSearchBean);

        void getDailyHelpUserFindSucceed(HelpUserBean helpUserBean);

        void getDailyHelpProvideHelpSucceed(String noworderno);
    }

    interface Model extends IModel {
        Observable<BaseResponse<DailyHelpSearchBean>> dailyHelpSearch(@Field("token") String token);

        Observable<BaseResponse<HelpUserBean>> dailyHelpUserFind(@FieldMap Map<String, Object> bodymap);

        /**
         * Returns a raw BaseResponse with no typed payload, unlike the other two model calls here.
         */
        Observable<BaseResponse> dailyHelpProvideHelp(@FieldMap Map<String, Object> bodymap);
    }
}
