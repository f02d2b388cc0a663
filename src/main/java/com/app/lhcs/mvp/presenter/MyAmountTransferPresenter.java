/*
 * Drives the transfer between the centre wallet and the game platforms. getAmountTransferPage
 * loads the page data for the stored token, and bgAmountTransfer sends one transfer built by the
 * caller. Both apply RxUtils schedulers bound to the view and route transport errors to the
 * injected RxErrorHandler through ErrorHandleSubscriber. On a response, each branches on isSuccess
 * to a view success callback or to showMessage with the sub-message.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.MyAmountTransferContract;
import com.app.lhcs.mvp.model.bean.AmountTransferBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Transfers between the centre wallet and the game platforms: the balances and platforms, and
 * one transfer.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@FragmentScope
public class MyAmountTransferPresenter extends BasePresenter<MyAmountTransferContract.Model, MyAmountTransferContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public MyAmountTransferPresenter(MyAmountTransferContract.Model model, MyAmountTransferContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so no injected reference outlives the presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getAmountTransferPage() {
        // The token goes to the model as a bare string, not inside a parameter map.
        mModel.getAmountTransferPage(SPUtils.getInstance().getString("token")).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AmountTransferBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<AmountTransferBean> response) {
                if (response.isSuccess()) {
                    mRootView.getAmountTransferPageSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void bgAmountTransfer(Map<String, Object> params) {
        // params is passed on as given, and nothing is added here, not even the token, so whatever
        // the transfer request needs must already be in it.
        mModel.bgAmountTransfer(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // Success reports only the response's message text, not a data object.
                    mRootView.getBgAmountTransferSuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
