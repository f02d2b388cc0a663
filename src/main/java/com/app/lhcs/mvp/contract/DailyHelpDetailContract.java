/*
 * Declares four request and callback pairs for a help-detail screen: an activity action, fetching
 * share data, reporting a completed share, and loading a DailyHelpDetailBean by token.
 * activityHandle and getObserableShareSuccess return a bare BaseResponse with no typed payload, so
 * their View callbacks receive either the whole response or nothing at all.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;

public interface DailyHelpDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getActivityHandleSuccess(BaseResponse baseResponse);
        void getShareSuccess(NewShareBean bean);
        void getSubmitShareSuccess();
        void getDailyHelpDetailSucceed(DailyHelpDetailBean dailyHelpDetailBean);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> activityHandle(@FieldMap Map<String, Object> body);
        Observable<BaseResponse<NewShareBean>> indexShareDataInfo(Map map);
        Observable<BaseResponse> getObserableShareSuccess(Map map);

        Observable<BaseResponse<DailyHelpDetailBean>> dailyHelpDetail(@Field("token") String token);


    }
}
