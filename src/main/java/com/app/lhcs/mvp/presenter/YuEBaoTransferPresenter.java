/*
 * Fetches the transfer page for a given type and submits a transfer, both through the injected
 * model. Each request runs on the schedulers from RxUtils.applySchedulers, bound to the view. A
 * successful response's data or message goes to the view; a response that reports failure shows
 * its sub-message through showMessage instead. Network errors go to the subscriber built with
 * mErrorHandler, the same field that onDestroy clears.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.YuEBaoTransferContract;
import com.app.lhcs.mvp.model.bean.DepositAmountTransferBean;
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
 * Moving money into the savings (type 1, from the bonus balance) or out of them.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class YuEBaoTransferPresenter extends BasePresenter<YuEBaoTransferContract.Model, YuEBaoTransferContract.View> {
    /**
     * Set from outside after construction, so these are null between the constructor and
     * injection, and again after onDestroy.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public YuEBaoTransferPresenter(YuEBaoTransferContract.Model model, YuEBaoTransferContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base presenter has torn down, so the presenter keeps
     * no application or manager objects once the screen is gone.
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
     * The stored token and the given type make up the whole request. The class comment names type
     * 1 as the move into savings from the bonus balance; other values are sent unchanged.
     */
    public void getAmountTransferPage(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("type", type);
        mModel.getAmountTransferPage(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<DepositAmountTransferBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<DepositAmountTransferBean> response) {
                // A response that arrives but reports failure does not count as an error for the
                // subscriber: its sub-message is shown and the page callback is skipped.
                if (response.isSuccess()) {
                    mRootView.getAmountTransferPageSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * The caller builds the whole parameter map, including the token if one is needed; this method
     * adds nothing to it.
     */
    public void getDepositAmountTransfer(Map<String, Object> params) {
        mModel.getDepositAmountTransfer(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // Success hands the view the response's message text, not its data.
                    mRootView.getDepositAmountTransferSuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
