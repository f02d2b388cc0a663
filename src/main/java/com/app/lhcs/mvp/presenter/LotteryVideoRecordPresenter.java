package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryVideoRecordContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The screen only hosts its pages (each page has its own presenter), so there is no request here.
 */
@ActivityScope
public class LotteryVideoRecordPresenter extends BasePresenter<LotteryVideoRecordContract.Model, LotteryVideoRecordContract.View> {
    /**
     * Public because the hand-written DaggerLotteryVideoRecordComponent (another package, no generated
     * _Factory) sets them after construction.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public LotteryVideoRecordPresenter(LotteryVideoRecordContract.Model model, LotteryVideoRecordContract.View rootView) {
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
}
