/*
 * Requests the payment QR code for a GB wallet recharge. getGOPayGetQrCode forwards the params to
 * the model and composes the call with the view's scheduler transformer. It hands the answer's
 * string data to the view on success, or shows its subMsg when the server refuses. Network
 * failures fall to the injected error handler through the subscriber's default onError.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.GBWalletContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * GB wallet recharge: the payment page of the order, which stays pending until the payment
 * service reports it paid.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class GBWalletPresenter extends BasePresenter<GBWalletContract.Model, GBWalletContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public GBWalletPresenter(GBWalletContract.Model model, GBWalletContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown first, then the injected references are dropped along with the activity.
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
     * params go to the model as given, and the view receives the data string unchanged, so turning
     * it into a code on screen is left to the view.
     */
    public void getGOPayGetQrCode(Map<String, Object> params) {
        mModel.getGOPayGetQrCode(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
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
}
