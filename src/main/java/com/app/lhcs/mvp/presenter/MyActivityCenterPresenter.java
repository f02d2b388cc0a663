/*
 * Loads two independent parts of the activity centre for the stored token: the user's activity
 * summary and the banner. Each method reads the token at call time, asks the model for an
 * observable, applies RxUtils schedulers bound to the view and subscribes with an
 * ErrorHandleSubscriber, so transport errors go to the injected RxErrorHandler. The two requests
 * share no state and can be issued in either order.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.MyActivityCenterContract;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.activity.ActivityIndexBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The activity centre: the user's activity summary and the centre's banner (both with the stored token).
 */
@ActivityScope
public class MyActivityCenterPresenter extends BasePresenter<MyActivityCenterContract.Model, MyActivityCenterContract.View> {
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
    public MyActivityCenterPresenter(MyActivityCenterContract.Model model, MyActivityCenterContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run, so the destroyed presenter keeps no
        // reference to these injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The user's level, growth, bonus and activity counts, through getActivityIndex.
     */
    public void requestActivityIndex() {
        // The token is read from SPUtils on each call, so a token stored between two calls is used
        // by the next request.
        mModel.activityIndex(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ActivityIndexBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ActivityIndexBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getActivityIndex(response.getData());
                        } else {
                            // A failed business result shows the server's sub-message, and the
                            // view gets no data callback in that case.
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The centre's wheel adverts, through getIndexBannerSuccess (no loading dialog: it also reloads when a countdown ends).
     */
    public void getIndexBanner() {
        mModel.getObserableIndexBanner(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexBanner>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndexBanner> response) {
                        // Unlike requestActivityIndex, a response that reports failure is dropped
                        // here: the view gets neither a callback nor a message.
                        if (response.isSuccess()) {
                            mRootView.getIndexBannerSuccess(response.getData());
                        }
                    }
                });
    }
}
