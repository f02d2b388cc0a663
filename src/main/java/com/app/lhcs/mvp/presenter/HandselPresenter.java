/*
 * Requests the user's score record with a token the caller supplies and passes it to the view, or
 * shows the server's sub-message when the response is not a success. The request is scheduled
 * against the view by RxUtils, and its network or parsing errors bypass onNext and go to the
 * injected RxErrorHandler. No state is kept between calls; onDestroy clears the injected
 * references after the base teardown.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.HandselContract;
import com.app.lhcs.mvp.model.bean.UserScoreBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The user's growth value and its history.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class HandselPresenter extends BasePresenter<HandselContract.Model, HandselContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public HandselPresenter(HandselContract.Model model, HandselContract.View rootView) {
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

    public void getUserScore(String token) {
        // The token comes from the caller, not from SPUtils. The data goes to getUserScoreSuccess
        // as returned, with no null check, so the view must accept a missing record.
        mModel.getObservableUserScore(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserScoreBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserScoreBean> response) {
                if (response.isSuccess()) {
                    mRootView.getUserScoreSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
