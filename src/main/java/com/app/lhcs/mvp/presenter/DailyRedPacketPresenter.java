/*
 * Serves the daily red packet activity: one call loads the page data and another receives today's
 * packet. Both read the token from SPUtils when called and run under RxUtils schedulers bound to
 * the view. Each passes a served answer's data to its view callback, or the server's sub-message
 * to showMessage; transport errors go to the injected RxErrorHandler. The two calls share no state
 * in the presenter.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.DailyRedPacketContract;
import com.app.lhcs.mvp.model.bean.activity.DailyRedPacketBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The daily red packet: its page and receiving today's packet (with the stored token).
 */
@ActivityScope
public class DailyRedPacketPresenter extends BasePresenter<DailyRedPacketContract.Model, DailyRedPacketContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated factory).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DailyRedPacketPresenter(DailyRedPacketContract.Model model, DailyRedPacketContract.View rootView) {
        // BasePresenter stores these as mModel and mRootView.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields ends the presenter's references; neither request may start after
        // this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Today's packet, the totals and the last packets, through getDailyRedPacketMainPageSueeccd.
     */
    public void dailyRedPacketMainPage() {
        // The token is looked up on each call, not cached in the presenter.
        mModel.dailyRedPacketMainPage(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DailyRedPacketBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DailyRedPacketBean> response) {
                        // A refused answer keeps the view's callback from running and shows only
                        // the sub-message.
                        if (response.isSuccess()) {
                            mRootView.getDailyRedPacketMainPageSueeccd(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Receives today's packet; its amount goes to getReceiveDailyRedPacketSueeccd.
     */
    public void receiveDailyRedPacket() {
        // Same token lookup as the page load; the call sends no other parameter.
        mModel.receiveDailyRedPacket(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Double>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Double> response) {
                        if (response.isSuccess()) {
                            // The amount is a boxed Double handed over as is, so the view receives
                            // whatever getData returns, null included.
                            mRootView.getReceiveDailyRedPacketSueeccd(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
