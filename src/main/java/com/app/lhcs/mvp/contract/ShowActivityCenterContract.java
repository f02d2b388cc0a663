/*
 * Contract with two token-only model calls, one emitting an IndexBanner and one an
 * ActivityIndexBean, each matched by a view callback that takes the unwrapped bean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.activity.ActivityIndexBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface ShowActivityCenterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getIndexBannerSuccess(IndexBanner indexBanner);

        void getActivityIndex(ActivityIndexBean activityIndexBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String token);

        Observable<BaseResponse<ActivityIndexBean>> activityIndex(@Field("token") String token);
    }
}
