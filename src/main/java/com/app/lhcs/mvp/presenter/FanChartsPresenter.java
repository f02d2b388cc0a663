/*
 * Loads the fans ranking. getObserable_FansRanking reads the stored token, asks the model for the
 * ranking, shows the view's loading state and passes the FansRankingBean of a successful answer to
 * the view's success callback. A refused answer's subMsg goes to showMessage, and transport errors
 * go to the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.FanChartsContract;
import com.app.lhcs.mvp.model.bean.FansRankingBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The fans ranking with the current user's own rank.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class FanChartsPresenter extends BasePresenter<FanChartsContract.Model, FanChartsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public FanChartsPresenter(FanChartsContract.Model model, FanChartsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Takes no arguments: the token is read from SPUtils on each call, so calling again after a
     * new login sends the new token.
     */
    public void getObserable_FansRanking() {
        mModel.getObserable_FansRanking(SPUtils.getInstance().getString("token")).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<FansRankingBean>>(mErrorHandler) {
            // Only onNext is overridden, so failed requests are reported by the RxErrorHandler and
            // never reach success or showMessage.
            @Override
            public void onNext(BaseResponse<FansRankingBean> response) {
                if (response.isSuccess()) {
                    mRootView.success(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
