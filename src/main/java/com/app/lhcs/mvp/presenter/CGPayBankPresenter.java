/*
 * Sends two independent requests for the wallet-binding screen, with the caller building each
 * parameter map. Each subscriber branches on the response's success flag: success passes data or
 * the server's message to a dedicated view callback, and a refusal shows the sub-message.
 * Transport errors go to the injected RxErrorHandler and call no view method.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.CGPayBankContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Binding a CG, Go or OKPay wallet address for payouts, and the wallet app's download address.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class CGPayBankPresenter extends BasePresenter<CGPayBankContract.Model, CGPayBankContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public CGPayBankPresenter(CGPayBankContract.Model model, CGPayBankContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base class teardown first, then drops the injected objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getPayDownloadUrl(Map<String, Object> map) {
        // The data string goes to the view unchecked, so a successful answer with null data
        // reaches getPayDownloadUrlSuccess as null.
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

    public void myBandCGPay(Map<String, Object> map) {
        // BaseResponse is raw here because only the flag and texts are read; on success the view
        // gets getMessage(), not getSubMsg().
        mModel.myBandCGPay(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.myBandCGPaySuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
