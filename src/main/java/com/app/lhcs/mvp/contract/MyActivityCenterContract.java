/*
 * Declares two token-based requests, an activity index and an index banner, each returning an
 * RxJava Observable of BaseResponse that wraps the payload its View callback takes.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.activity.ActivityIndexBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface MyActivityCenterContract {
    interface Model extends IModel{
        Observable<BaseResponse<ActivityIndexBean>> activityIndex(@Field("token")String token);
        Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String token);
    }

    interface View extends IView {
        /**
         * Receives the same ActivityIndexBean type that activityIndex wraps, and returns nothing
         * despite its getter-style name.
         */
        void getActivityIndex(ActivityIndexBean data);
        void getIndexBannerSuccess(IndexBanner data);
    }
}
