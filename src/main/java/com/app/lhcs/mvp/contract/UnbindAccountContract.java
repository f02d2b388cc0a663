/*
 * Contract for unbinding a platform account and buying VIP. The Model unbinds by token and buys
 * VIP from a parameter map. The View receives each whole BaseResponse rather than an unwrapped
 * payload.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface UnbindAccountContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getBindingPlatformAccount(BaseResponse baseResponse);

        void getBuyVIPSuccess(BaseResponse<BuyVIPBean> baseResponse);
    }

    interface Model extends IModel {
        Observable<BaseResponse> deBindingPlatformAccount(String token);


        Observable<BaseResponse<BuyVIPBean>> activityBuyVip(@FieldMap Map<String, Object> map);
    }

}
