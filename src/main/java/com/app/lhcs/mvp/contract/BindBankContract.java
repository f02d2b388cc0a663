/*
 * Binds bank cards and exchange platforms. Each Model call returns an RxJava Observable of
 * BaseResponse, and each has a matching View callback. A card bind has two outcomes, success and
 * duplicate, while the platform bind and change each report back with a message string.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.BankBean;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface BindBankContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<BankBean>>> getBankList(String token);
        Observable<BaseResponse> bindBankCard(Map map);

        /**
         * isDelete is a String rather than a boolean, so the caller must supply its exact text
         * form.
         */
        Observable<BaseResponse<List<PingtaiBean.ListBean>>> exchangePlatformList(String token, String isDelete);
        Observable<BaseResponse> bindExchangePlatform(Map map);
        Observable<BaseResponse> changeExchangePlatform(Map map);
    }


    interface View extends IView {
        void getBankListSuccess(List<BankBean> data);
        void bindBankCardSuccess();
        void bindBankCardDuplicate();


        void exchangePlatformListSuccess(List<PingtaiBean.ListBean> data);
        void bindExchangePlatformSuccess(String msg);
        void changeExchangePlatformSuccess(String msg);
    }
}
