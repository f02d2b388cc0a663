/*
 * Contract for online recharge. The Model returns a recharge URL string and a list of
 * OnlineRechargeListBean configs, each wrapped in BaseResponse. The View has one callback per
 * result, carrying the unwrapped value.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.OnlineRechargeListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;

public interface SubOnlineRechargeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Takes the String payload of the Model's getRechargeOnlineUrl response, which has the
         * same name.
         */
        void getRechargeOnlineUrl(String result);
        void listRechargeOnlineConfig(List<OnlineRechargeListBean> result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<String>> getRechargeOnlineUrl( @FieldMap Map<String, Object> params);
        Observable<BaseResponse<List<OnlineRechargeListBean>>> listRechargeOnlineConfig(@FieldMap Map<String, Object> params);
    }
}
