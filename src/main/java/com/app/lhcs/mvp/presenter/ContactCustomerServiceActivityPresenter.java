/*
 * Loads customer-service contact data in two forms, each with a token the caller passes.
 * getContactMsg fetches one CustomerServiceBean for getContactMsgSuccess, and getContactMsgV3
 * fetches a list for getContactMsgSuccessV3. Both build the request in the model, apply RxUtils
 * schedulers bound to the view, and send refused answers to showMessage; transport errors go to
 * the injected RxErrorHandler. The two calls share no state and may be made in either order.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ContactCustomerServiceActivityContract;
import com.app.lhcs.mvp.model.bean.CustomerServiceBean;
import com.app.lhcs.mvp.model.bean.CustomerServiceV3Bean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Customer-service contacts: the service hours (V2) and the list of channels (V3).
 */
@ActivityScope
public class ContactCustomerServiceActivityPresenter extends BasePresenter<ContactCustomerServiceActivityContract.Model, ContactCustomerServiceActivityContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Held only for the presenter's lifetime; onDestroy clears all four injected fields.
     */
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public ContactCustomerServiceActivityPresenter(ContactCustomerServiceActivityContract.Model model, ContactCustomerServiceActivityContract.View rootView) {
        // Stores model and view in BasePresenter as mModel and mRootView.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this no request may start, because each subscriber is created with mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * A refused answer shows its sub-message and leaves getContactMsgSuccess uncalled.
     */
    public void getContactMsg(String token) {
        mModel.getObservableCustomerService(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CustomerServiceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CustomerServiceBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getContactMsgSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as getContactMsg, but the data is a list; a successful answer hands the list to
     * the view as getData returns it, empty or not.
     */
    public void getContactMsgV3(String token) {
        mModel.getCustomerServiceDataV3(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CustomerServiceV3Bean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CustomerServiceV3Bean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getContactMsgSuccessV3(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
