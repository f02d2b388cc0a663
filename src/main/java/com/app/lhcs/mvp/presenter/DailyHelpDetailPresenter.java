/*
 * Drives the daily help activity through four independent requests: today's help details, an
 * activity action such as claiming, fetching a share record, and reporting a finished share. Each
 * request is built by the model, runs under RxUtils schedulers bound to the view, and reports
 * success to one view callback; the first three show the server's sub-message on refusal, while
 * transport errors go to the injected RxErrorHandler. dailyHelpDetail reads the stored token
 * itself, while the other three expect the caller to put it in their maps.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.DailyHelpDetailContract;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The daily help: today's helps, claiming the reward, and sharing the user's code to gather helps.
 */
@ActivityScope
public class DailyHelpDetailPresenter extends BasePresenter<DailyHelpDetailContract.Model, DailyHelpDetailContract.View> {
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
    public DailyHelpDetailPresenter(DailyHelpDetailContract.Model model, DailyHelpDetailContract.View rootView) {
        // Keeps model and view as mModel and mRootView for the requests below.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after base teardown; a request started later would build its subscriber with a
        // null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Today's help of the user, through getDailyHelpDetailSucceed.
     */
    public void dailyHelpDetail() {
        // The token is read from SPUtils at call time, so each call uses whatever token is stored
        // at that moment.
        mModel.dailyHelpDetail(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DailyHelpDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DailyHelpDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDailyHelpDetailSucceed(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: token, status (1 claim), activityId. The whole answer goes to getActivityHandleSuccess.
     */
    public void activityHandle(Map<String, Object> params) {
        mModel.activityHandle(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Passes the whole BaseResponse rather than getData, since this call
                            // has no typed payload.
                            mRootView.getActivityHandleSuccess(response);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: jpushId, type, relatedId, token. A share record of the help, through getShareSuccess.
     */
    public void getShare(Map params) {
        // The raw Map goes to the model unchanged, so the caller must supply every key.
        mModel.indexShareDataInfo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewShareBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getShareSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: token, shareRecordId, shareType, channelType. Reports the finished share (getSubmitShareSuccess).
     */
    public void getShareSuccess(Map params) {
        // Unlike the other three calls, this one uses applyNoLoadingSchedulers rather than
        // applySchedulers.
        mModel.getObserableShareSuccess(params)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Both branches call getSubmitShareSuccess, so the view carries on after
                        // the report whether or not the server accepted it, and no sub-message is
                        // shown.
                        if (response.isSuccess()) {
                            mRootView.getSubmitShareSuccess();
                        } else {
                            mRootView.getSubmitShareSuccess();
                        }
                    }
                });
    }
}
