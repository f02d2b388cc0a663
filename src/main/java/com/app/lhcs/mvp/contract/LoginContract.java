/*
 * Login has two Model requests, plain and WX, that both return a LoginBean. The View gets a
 * separate success callback for each, so the two paths stay distinct. A single getLoginError
 * callback takes a failure message String.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {
    interface View extends IView {

        void getLoginSuccess(LoginBean data);

        void WXLoginSuccess(LoginBean data);

        void getLoginError(String msg);

    }

    interface Model extends IModel {

        Observable<BaseResponse<LoginBean>> getObservableWXLogin(Map params);

        Observable<BaseResponse<LoginBean>> getObservableLogin(Map params);

    }
}
