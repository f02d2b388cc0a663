/*
 * Runs the sign-up steps as separate requests to the model: getCode sends an SMS code,
 * validateCode checks it, regist posts the form as multipart parts, and wxLogin signs up with
 * WeChat. The code step reports every outcome through getCodeSuccess or getCodeError, so the view
 * always hears back. The other steps report success with the answer's data or show the server's
 * sub-message. Nothing here enforces the order of the steps: each method is one request and keeps
 * no state.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.RegistContract;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

/**
 * Phone registration: SMS code, its check, the register form, and WeChat sign-up.
 */
@ActivityScope
public class RegistPresenter extends BasePresenter<RegistContract.Model, RegistContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public RegistPresenter(RegistContract.Model model, RegistContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * mobile and type ("1" for registering); a failure re-enables the button.
     */
    public void getCode(Map map) {
        // map is a raw Map passed through unchecked, so the model receives exactly what the caller
        // built.
        mModel.getObservableCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // onError is replaced without calling super, so this subscriber never hands a
                    // code-request failure to the injected RxErrorHandler. Every such failure
                    // gives the view the same fixed network message.
                    @Override
                    public void onError(Throwable t) {
                        // The view releases the code button here too, not only on a refused request.
                        mRootView.getCodeError("获取验证码失败，请检查网络");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getCodeSuccess();
                        } else {
                            mRootView.getCodeError(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Checks the SMS code of phone for the code type it was sent with.
     */
    public void validateCode(String phone, String code, String type) {
        mModel.getObservableValidateCode(phone, code, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a success calls validateCodeSuccess; a wrong code shows the
                        // server's sub-message through showMessage rather than getCodeError.
                        if (response.isSuccess()) {
                            mRootView.validateCodeSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void regist(List<MultipartBody.Part> parts) {
        mModel.getObservableRegist(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> response) {
                        // The LoginBean from the answer goes to registSuccess without a check, so
                        // it may be null on success.
                        if (response.isSuccess()) {
                            mRootView.registSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Like getCode, this takes a raw Map built by the caller. A successful answer's LoginBean goes
     * to WXLoginSuccess, while a refused one only shows the sub-message.
     */
    public void wxLogin(Map map) {
        mModel.getObservableWXLogin(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> response) {
                        if (response.isSuccess()) {
                            mRootView.WXLoginSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
