/*
 * Contract with two model calls: one takes a name and a token and emits an untyped BaseResponse,
 * the other takes a field map and emits a BuyVIPBean.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface SettingNameContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateSuccess(String name);

        /**
         * Receives the whole BaseResponse wrapper rather than the unwrapped bean.
         */
        void getBuyVIPSuccess(BaseResponse<BuyVIPBean> baseResponse);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse> getObservableUsername(String name, String token);

        Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> bodyMap);
    }
}
