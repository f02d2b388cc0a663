package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.mvp.contract.ArticleTuiContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The sort picker has no requests; the presenter only completes the MVP triple.
 */
@FragmentScope
public class ArticleTuiPresenter extends BasePresenter<ArticleTuiContract.Model, ArticleTuiContract.View> {
    /**
     * Public because the hand-written Dagger component (another package, no generated
     * _MembersInjector) sets them after construction.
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
    public ArticleTuiPresenter(ArticleTuiContract.Model model, ArticleTuiContract.View rootView) {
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
