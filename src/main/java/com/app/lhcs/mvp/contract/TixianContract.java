/*
 * Contract for withdrawal. The Model loads exchange info by token and lists platform entries for
 * an account type and user. It also submits two kinds of withdrawal request from parameter maps.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.ExchangeInfoBean;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface TixianContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getInfoSuccess(ExchangeInfoBean userInfo);

        void tixianSuccesss();

        void tixianError(String message);
        void getPingtai(List<PingtaiBean.ListBean> list);

        /**
         * Unlike the other callbacks here, this receives the whole BaseResponse<String> rather
         * than its unwrapped payload.
         */
        void commitChargeTixinaSuccess(BaseResponse<String> response);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<String>> commitChargeTixina( Map params);
        Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo(String token);

        Observable<BaseResponse<List<PingtaiBean.ListBean>>> getPingtaiList(String accoutType,String user);

        /**
         * Returns BaseResponse without a type argument, so any payload reaches callers untyped.
         */
        Observable<BaseResponse> commitTixina(Map params);

    }
}
