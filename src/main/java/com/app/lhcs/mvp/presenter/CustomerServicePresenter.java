package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.mvp.contract.CustomerServiceContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The online customer-service page is a web page, so this presenter makes no requests.
 */
@ActivityScope
public class CustomerServicePresenter extends BasePresenter<CustomerServiceContract.Model, CustomerServiceContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public CustomerServicePresenter(CustomerServiceContract.Model model, CustomerServiceContract.View rootView) {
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
