/*
 * Binds and unbinds the user's WeChat account. bindingWechat forwards a map built by the caller
 * and gives the returned BindingWechatBean to the view. deBindingWechat sends a token chosen by
 * the caller and reports success with no data. Neither method reads SPUtils, so the caller
 * supplies the token both times. Failed replies show the server's sub-message, and network errors
 * go to mErrorHandler through ErrorHandleSubscriber.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.WxBindContract;
import com.app.lhcs.mvp.model.bean.BindingWechatBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Binding and unbinding the WeChat account.
 */
@ActivityScope
public class WxBindPresenter extends BasePresenter<WxBindContract.Model, WxBindContract.View> {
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
    public WxBindPresenter(WxBindContract.Model model, WxBindContract.View rootView) {
        // mModel and mRootView come from this call and are used by both requests.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base teardown, so no injected object stays reachable from this
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * token, code (the WeChat auth code) and type.
     */
    public void bindingWechat(Map map) {
        // The raw Map is passed on unchecked, so the caller alone sets its keys and value types.
        mModel.getObservableBinding(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BindingWechatBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BindingWechatBean> response) {
                        if (response.isSuccess()) {
                            // The BindingWechatBean from getData() reaches the view unchanged. A
                            // failed reply shows getSubMsg() and leaves the view without it.
                            mRootView.bindSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The token comes from the caller, not SPUtils, so unbinding uses whatever token it is given.
     */
    public void deBindingWechat(String token) {
        mModel.getObservableDeBind(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // This uses a raw BaseResponse, so unBindSuccess carries no data and
                            // the view gets no new state from here.
                            mRootView.unBindSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
