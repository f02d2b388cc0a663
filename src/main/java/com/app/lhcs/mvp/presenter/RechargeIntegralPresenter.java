/*
 * Loads the points-recharge home data through a single request. getlastNotice sends the saved
 * token and the caller's type to the model, then passes the answer's data to the view. A refused
 * answer shows the server's sub-message instead. Network errors go to the injected RxErrorHandler,
 * and onDestroy drops the injected fields after the base teardown.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.RechargeIntegralContract;
import com.app.lhcs.mvp.model.bean.TopUpBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The points recharge home: the latest notice, the balance and the ways to recharge.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class RechargeIntegralPresenter extends BasePresenter<RechargeIntegralContract.Model, RechargeIntegralContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public RechargeIntegralPresenter(RechargeIntegralContract.Model model, RechargeIntegralContract.View rootView) {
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
     * type is forwarded unchanged; the presenter gives it no meaning and keeps no state between
     * calls, so each call is a fresh request.
     */
    public void getlastNotice(int type) {
        mModel.getlastNotice(SPUtils.getInstance().getString("token"), type).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TopUpBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<TopUpBean> response) {
                if (response.isSuccess()) {
                    // The data may be null on success; it is passed to the view without a check.
                    mRootView.getlastNoticeSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
