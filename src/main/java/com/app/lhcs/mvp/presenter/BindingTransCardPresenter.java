/*
 * Sends the withdrawal-card binding request and reports the outcome to the view. The caller's map
 * goes to the model untouched, and the call is composed with RxUtils.applySchedulers for the view.
 * An ErrorHandleSubscriber sends thrown errors to mErrorHandler, while onNext passes the server's
 * message on success and shows the sub-message otherwise.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.BindingTransCardContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Binding the bank card that withdrawals are paid to.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class BindingTransCardPresenter extends BasePresenter<BindingTransCardContract.Model, BindingTransCardContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public BindingTransCardPresenter(BindingTransCardContract.Model model, BindingTransCardContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so setMyBindingCard must run while the presenter is
        // alive.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void setMyBindingCard(Map<String, Object> params) {
        // No token is added here, unlike the presenters that read it from SPUtils. The caller's
        // map must carry whatever the server needs.
        mModel.setMyBindingCard(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.getMyBindingCardSuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
