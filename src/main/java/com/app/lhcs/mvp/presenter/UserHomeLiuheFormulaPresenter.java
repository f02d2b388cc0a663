/*
 * Fetches one page of a user's publications for this fragment and sends it to the view.
 * requestUserPublish forwards the caller's map to the model and composes the call with
 * RxUtils.applySchedulers bound to the view. It then routes the reply either to getUserPublish
 * with the data or to showMessage with the server's sub-message. Errors raised by the call go to
 * mErrorHandler through ErrorHandleSubscriber, not to onNext.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.UserHomeLiuheFormulaContract;
import com.app.lhcs.mvp.model.bean.UserPublishBeanList;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * A user's publications on the home page; the fragment builds the request (token, userId,
 * type, pageNum).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@FragmentScope
public class UserHomeLiuheFormulaPresenter extends BasePresenter<UserHomeLiuheFormulaContract.Model, UserHomeLiuheFormulaContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public UserHomeLiuheFormulaPresenter(UserHomeLiuheFormulaContract.Model model, UserHomeLiuheFormulaContract.View rootView) {
        // mModel and mRootView come from this call, and requestUserPublish relies on both being
        // set.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base teardown, so the presenter keeps no reference to the injected
        // handler, manager, loader or application once the fragment is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The caller's map is sent untouched, so every key the request needs has to be in it already.
     */
    public void requestUserPublish(Map<String, Object> map) {
        mModel.userPublish(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UserPublishBeanList>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UserPublishBeanList> response) {
                // Only a successful reply calls getUserPublish. A failed one shows getSubMsg() and
                // gives the view no data.
                if (response.isSuccess()) {
                    mRootView.getUserPublish(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
