/*
 * Loads the about texts and the "my about us" data for the about screen. Each method takes a
 * token, asks the model for a response stream, applies RxUtils scheduling bound to the view and
 * subscribes with an ErrorHandleSubscriber. A successful response hands its data to the matching
 * view callback. An unsuccessful one shows its sub-message, and stream errors go to the injected
 * RxErrorHandler instead. The injected fields must be set before either load is called.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.AboutUsContract;
import com.app.lhcs.mvp.model.bean.AboutBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * About us: the operator's contact ways and the about texts.
 */
@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Injected by field, so it is null until the component has set it.
     */
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The model and the view come through the constructor and reach the base class, which keeps
     * them as mModel and mRootView.
     */
    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields after the base cleanup. A load started after this would build its
     * subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the about bean for the given token. Only onNext is handled here, so a failed request
     * never reaches showMessage but goes to mErrorHandler.
     */
    public void getAboutData(String token) {
        mModel.getObservableAbout(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AboutBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AboutBean> response) {
                        // A reply can arrive without a transport error yet still be a failure;
                        // isSuccess decides which view path runs.
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The reply is a plain string map whose keys are set by the server; the view reads the entries
     * it needs.
     */
    public void getMyAboutUsData(String token) {
        mModel.getMyAboutUsData(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map<String, String>> response) {
                        // Same success split as getAboutData; a failure shows the sub-message and
                        // never calls getMyAboutUsDataSuccess.
                        if (response.isSuccess()) {
                            mRootView.getMyAboutUsDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
