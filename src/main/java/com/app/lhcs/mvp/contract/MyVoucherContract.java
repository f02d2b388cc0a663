/*
 * Declares two pairs of list and removal requests, for exchange platforms and for bank cards, each
 * list fetched by token and each removal sent as a raw Map.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.app.lhcs.mvp.model.bean.WithdrawBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MyVoucherContract {
    interface Model extends IModel{

        Observable<BaseResponse<MyPlatformListBean>> userExchangePlatformList(String token);
        /**
         * Removals return a raw BaseResponse, and their View callbacks take no argument.
         */
        Observable<BaseResponse> deExchangePlatform(Map params);
        Observable<BaseResponse<WithdrawBean>> getUserBankCardList(String token);
        Observable<BaseResponse> unbindBankCard(Map params);
    }

    interface View extends IView {
        /**
         * Bank cards arrive wrapped in a WithdrawBean rather than as a list type.
         */
        void getUserBankCardListSuccess(WithdrawBean data);
        void unbindBankCardSuccess();
        void userExchangePlatformList(MyPlatformListBean data);
        void deExchangePlatformSuccess();
    }
}
