/*
 * Issues four recharge requests and one download-address request, each built the same way: the
 * model call for the caller's map, scheduling through RxUtils.applySchedulers with the view, and
 * an ErrorHandleSubscriber on the injected error handler. On a successful answer the returned
 * string goes, unchecked, to the matching view callback; a refused answer shows its sub-message
 * instead; a thrown error reaches only the error handler, so no callback runs. The methods share
 * no state, so they can be called in any order and repeatedly, each call making its own request.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.CGWalletContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Wallet recharges (CG, Go, Go web, OKPay): each request answers the address of a payment
 * page, which the screen opens; the order stays pending until the payment service reports it paid.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class CGWalletPresenter extends BasePresenter<CGWalletContract.Model, CGWalletContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public CGWalletPresenter(CGWalletContract.Model model, CGWalletContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base class teardown first, then drops the injected objects so the destroyed
     * presenter no longer references the Application, AppManager, ImageLoader or error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The model and view names differ here (chargeCGPayGetQrCode feeds getCGPayGetQrCodeSuccess),
     * unlike the other four methods, where the view callback is the model call's name plus
     * Success.
     */
    public void chargeCGPayGetQrCode(Map<String, Object> map) {
        mModel.chargeCGPayGetQrCode(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    mRootView.getCGPayGetQrCodeSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * Go has two entries, this one and getGOPayRechargeUrl, each with its own model call and view
     * callback, so the caller picks which one to send.
     */
    public void getGOPayGetQrCode(Map<String, Object> map) {
        mModel.getGOPayGetQrCode(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    mRootView.getGOPayGetQrCodeSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getGOPayRechargeUrl(Map<String, Object> map) {
        mModel.getGOPayRechargeUrl(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    mRootView.getGOPayRechargeUrlSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getOkPayRechargeUrl(Map<String, Object> map) {
        mModel.getOkPayRechargeUrl(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    mRootView.getOkPayRechargeUrlSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * Repeats CGPayBankPresenter.getPayDownloadUrl against this screen's own model, so changing
     * one leaves the other as it was.
     */
    public void getPayDownloadUrl(Map<String, Object> map) {
        mModel.getPayDownloadUrl(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    mRootView.getPayDownloadUrlSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
