/*
 * Sends three platform-account requests for a bind-or-edit screen and passes each answer to the
 * view. Each method sends its request through the contract model, composes it with
 * RxUtils.applySchedulers bound to the view, and subscribes with an ErrorHandleSubscriber, so
 * thrown errors go to mErrorHandler. onNext only sorts the server's answer: a success goes to the
 * matching view callback, and anything else goes to showMessage with the response's sub-message.
 * No state is kept between calls; the presenter holds only the injected objects, which onDestroy
 * clears.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.BindBankContract;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Binding or editing the user's lottery platform account: the platform list, the bind and
 * the edit (the edit carries the payment password).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class BindBankPresenter extends BasePresenter<BindBankContract.Model, BindBankContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public BindBankPresenter(BindBankContract.Model model, BindBankContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). From here on mErrorHandler is null, and the request
        // methods hand it to their subscribers, so they are meant to be called only before
        // destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The platforms that accept a binding (type "1").
     */
    public void exchangePlatformList() {
        // The stored login token goes with the fixed type filter. The view gets the list exactly
        // as returned, including a null or empty list.
        mModel.exchangePlatformList(SPUtils.getInstance().getString("token"), "1").compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PingtaiBean.ListBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<PingtaiBean.ListBean>> response) {
                if (response.isSuccess()) {
                    mRootView.exchangePlatformListSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * The map is passed to the model as given, so the caller must fill every field the bind needs.
     * On success the view receives the server's message text, not data.
     */
    public void bindExchangePlatform(Map<String, Object> map) {
        mModel.bindExchangePlatform(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.bindExchangePlatformSuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * Same flow as bindExchangePlatform but through the edit endpoint. The map is not touched
     * here, so the caller supplies every field, the password included.
     */
    public void changeExchangePlatform(Map<String, Object> map) {
        mModel.changeExchangePlatform(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.changeExchangePlatformSuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
