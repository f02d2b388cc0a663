/*
 * Pairs one Model request with one View callback. bettingHome takes a period String and an int
 * type and returns an RxJava Observable of BaseResponse wrapping GuessHomeBean. bettingHomeSuccess
 * takes that same bean type.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.GuessHomeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe:竞猜主页contract入口
 */
public interface GuessContract {

    interface Model extends IModel {

        /**
         * 猜码首页
         *
         * @param period
         * @param type
         * @return
         */
        Observable<BaseResponse<GuessHomeBean>> bettingHome(String period, int type);
    }


    interface View extends IView {

        /**
         * 猜码首页成功
         *
         * @param bean
         */
        void bettingHomeSuccess(GuessHomeBean bean);


    }

}
