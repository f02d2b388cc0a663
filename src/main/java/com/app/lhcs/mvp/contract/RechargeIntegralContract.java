package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.TopUpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RechargeIntegralContract {
    interface View extends IView {
        void getlastNoticeSuccess(TopUpBean topUpBean);
    }

    interface Model extends IModel {
        /**
         * The type is passed alongside the token, and its values are not defined in this contract.
         */
        Observable<BaseResponse<TopUpBean>> getlastNotice(String token, int type);
    }
}
