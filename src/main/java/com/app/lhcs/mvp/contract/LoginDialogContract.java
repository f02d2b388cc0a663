/*
 * Mirrors LoginContract member for member: the plain and WX login requests each yield a LoginBean
 * inside a BaseResponse, the View has one success callback per request, and getLoginError takes a
 * message String.
 */
package com.app.lhcs.mvp.contract;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginDialogContract {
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
