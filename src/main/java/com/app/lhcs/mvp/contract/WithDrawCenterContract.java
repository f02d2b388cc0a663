/*
 * Contract for a withdrawal center. The Model fetches bank card data, withdrawal status and an
 * exchange platform list, each from a single string. It also submits a withdrawal from a raw map.
 * Each typed payload has a View callback that takes that payload's bean type.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.app.lhcs.mvp.model.bean.WithdrawBean;
import com.app.lhcs.mvp.model.bean.WithdrawSatusBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface WithDrawCenterContract {

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<WithdrawBean>> getUserBankCardList(String orderNo);

        /**
         * Returns an untyped BaseResponse, while its View counterpart withdrawScoreSuccess takes a
         * String.
         */
        Observable<BaseResponse> withdrawScore(Map map);

        /**
         * The returned WithdrawSatusBean is the same type that getWithdrawStatusSuccess takes.
         */
        Observable<BaseResponse<WithdrawSatusBean>> getWithdrawStatus(String token);

        Observable<BaseResponse<MyPlatformListBean>> userExchangePlatformList(String token);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getUserBankCardListSuccess(WithdrawBean withdrawBean);

        void withdrawScoreSuccess(String  s);

        void getWithdrawStatusSuccess(WithdrawSatusBean responseObj);

        void userExchangePlatformList(MyPlatformListBean myPlatformListBean);
    }
}
