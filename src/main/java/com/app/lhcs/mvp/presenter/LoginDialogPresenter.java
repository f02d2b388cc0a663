package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.LoginDialogContract;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Dialog-style login: password or SMS-code login handed up by LoginSubmoduleDialogFragment,
 * and WeChat login. A refused login reaches the view through getLoginError.
 */
@ActivityScope
public class LoginDialogPresenter extends BasePresenter<LoginDialogContract.Model, LoginDialogContract.View> {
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
    public LoginDialogPresenter(LoginDialogContract.Model model, LoginDialogContract.View rootView) {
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
     * The form the login fragment built (account, type, password or mobileCode, device fields).
     */
    public void login(Map map) {
        mModel.getObservableLogin(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getLoginSuccess(response.getData());
                        } else {
                            mRootView.getLoginError(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * code is the WeChat auth code; the rest are the device fields.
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
                            mRootView.getLoginError(response.getSubMsg());
                        }
                    }
                });
    }
}
