/*
 * Drives the points purchase screen. One call loads the page data, two lighter calls load the
 * notices and the packages of a chosen type, and one posts the purchase. Each call is independent
 * and keeps no state; success answers go to the matching view method, and other answers show their
 * subMsg. The token is read from SPUtils at each call, so a token saved later is used by the next
 * request.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.OnlineRechargeContract;
import com.app.lhcs.mvp.model.bean.RechargeOptionBean;
import com.app.lhcs.mvp.model.bean.TopUpBean;
import com.app.lhcs.mvp.model.bean.TopUpViewData;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Points bought with the credit of a bound platform account: the page (accounts, packages,
 * tips), the notices, and the purchase.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class OnlineRechargePresenter extends BasePresenter<OnlineRechargeContract.Model, OnlineRechargeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public OnlineRechargePresenter(OnlineRechargeContract.Model model, OnlineRechargeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; each request passes mErrorHandler
        // to its subscriber, so none should run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getData() {
        // Only the token is sent; the TopUpViewData answer goes whole to getDataSuccess.
        mModel.getData(SPUtils.getInstance().getString("token")).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TopUpViewData>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<TopUpViewData> response) {
                if (response.isSuccess()) {
                    mRootView.getDataSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getRechargeOption(int type) {
        // Sends the token with the chosen type and uses applyNoLoadingSchedulers, unlike getData
        // and rechargeScore; the list of packages goes to getRechargeOptionSuccess.
        mModel.getRechargeOption(SPUtils.getInstance().getString("token"), type).compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<RechargeOptionBean.ListBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<RechargeOptionBean.ListBean>> response) {
                if (response.isSuccess()) {
                    mRootView.getRechargeOptionSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getTopUpNotice() {
        // Also uses applyNoLoadingSchedulers; the notice bean goes to getTopUpNoticeSuccess.
        mModel.getTopUpNotice(SPUtils.getInstance().getString("token")).compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TopUpBean.NoticeBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<TopUpBean.NoticeBean> response) {
                if (response.isSuccess()) {
                    mRootView.getTopUpNoticeSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void rechargeScore(Map map) {
        // The caller builds the whole purchase map; on success the view gets only the answer's
        // message, not its data.
        mModel.rechargeScore(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                // A non-success answer shows subMsg instead, so rechargeScoreSuccess runs only
                // when isSuccess holds.
                if (response.isSuccess()) {
                    mRootView.rechargeScoreSuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
