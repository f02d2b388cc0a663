package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.mvp.contract.ExpertGuessrecordContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Betting records of one expert activity. ExpertGuessrecordFragment gets its rows from
 * ExpertGuessDetailActivity, so it asks nothing here.
 */
@FragmentScope
public class ExpertGuessrecordPresenter extends BasePresenter<ExpertGuessrecordContract.Model, ExpertGuessrecordContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated
    // injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public ExpertGuessrecordPresenter(ExpertGuessrecordContract.Model model, ExpertGuessrecordContract.View rootView) {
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
