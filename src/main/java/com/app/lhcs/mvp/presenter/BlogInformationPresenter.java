package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.mvp.contract.BlogInformationContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The blog-info host (tabs of info lists) has no requests of its own.
 */
@FragmentScope
public class BlogInformationPresenter extends BasePresenter<BlogInformationContract.Model, BlogInformationContract.View> {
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
    public BlogInformationPresenter(BlogInformationContract.Model model, BlogInformationContract.View rootView) {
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
