/*
 * Contract for account registration. The model uploads the registration form as multipart parts
 * and checks a username. The view receives the resulting LoginBean and a username-check
 * confirmation, and it exposes its Activity and RxPermissions to the presenter.
 */
package com.app.lhcs.mvp.contract;

import android.app.Activity;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;

public interface AccountRegistContract {
    interface View extends IView {
        void registSuccess(LoginBean loginBean);

        Activity getActivity();

        RxPermissions getRxPermissions();

        void CheckUsernameSuccess();
    }

    interface Model extends IModel {
        /**
         * Takes a list of multipart parts, so the caller builds each form part before the call.
         */
        Observable<BaseResponse<LoginBean>> getObservableRegist(List<MultipartBody.Part> parts);

        Observable<BaseResponse> authCheckUsername(@FieldMap Map<String ,Object > params);
    }
}
