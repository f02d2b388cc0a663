/*
 * Backs the wallet transfer screen with three separate requests: the page of balances, one
 * transfer into or out of a platform, and collecting all platform balances back into the centre
 * wallet. Each subscribes under RxUtils schedulers bound to the view with an
 * ErrorHandleSubscriber, so transport errors reach the injected RxErrorHandler. Each response
 * branches on isSuccess to its own view callback or to showMessage with the sub-message. Nothing
 * here reloads the page after a transfer or a collection; fresh balances need another
 * getChargeAmountTransferPage call.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.NewAmountTransferContract;
import com.app.lhcs.mvp.model.bean.NewAmountTransferBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The centre wallet and the game platforms: the balances, a transfer in or out of one
 * platform, and collecting every platform balance back into the centre wallet.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class NewAmountTransferPresenter extends BasePresenter<NewAmountTransferContract.Model, NewAmountTransferContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public NewAmountTransferPresenter(NewAmountTransferContract.Model model, NewAmountTransferContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so no injected reference outlives the presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getChargeAmountTransferPage() {
        Map<String, Object> params = new HashMap<>();
        // The token is the only parameter this page request sends.
        params.put("token", SPUtils.getInstance().getString("token"));
        mModel.getChargeAmountTransferPage(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<NewAmountTransferBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<NewAmountTransferBean> response) {
                if (response.isSuccess()) {
                    mRootView.getAmountTransferPageSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getRechargeAmountTransfer(Map<String, Object> params) {
        // Unlike the other two requests, no token is added here; params reaches the model exactly
        // as the caller built it.
        mModel.getRechargeAmountTransfer(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.getTransferSuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getChargeSummary() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        mModel.getChargeSummary(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // As with a single transfer, only the response's message text is passed on; no
                    // balances come back through this callback.
                    mRootView.getChargeSummarySuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
