/*
 * Sends the platform-list, card-purchase and account-binding requests for a binding screen and
 * hands the answers to the view. Each call is composed with RxUtils.applySchedulers for the view
 * and subscribed with an ErrorHandleSubscriber, so transport errors go to mErrorHandler and never
 * reach the view callbacks. Only the list request checks isSuccess itself; the other two forward
 * the raw response. The presenter keeps no state between requests.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.BindingAccountContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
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
 * Binding a lottery platform account: the platforms, the binding, and buying cards.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class BindingAccountPresenter extends BasePresenter<BindingAccountContract.Model, BindingAccountContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public BindingAccountPresenter(BindingAccountContract.Model model, BindingAccountContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. Later requests would hand a null handler to their
        // subscriber, so requests belong before onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getPingtaiList() {
        // Only the token is sent. On success the answer's data reaches getPingtai unchanged, even
        // if it is null; on failure the sub-message is shown.
        mModel.getPingtaiList(SPUtils.getInstance().getString("token")).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PingtaiBean.ListBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<PingtaiBean.ListBean>> response) {
                if (response.isSuccess()) {
                    mRootView.getPingtai(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * The whole answer goes to the view, failures included (it shows the message either way).
     */
    public void activityBuyVip(Map<String, Object> params) {
        // The params map goes to the model unchanged; this method adds no token or field of its
        // own.
        mModel.activityBuyVip(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<BuyVIPBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<BuyVIPBean> response) {
                mRootView.getBuyVIPSuccess(response);
            }
        });
    }

    /**
     * The whole answer goes to the view, which tells success from failure.
     */
    public void bindingPlatformAccount(Map<String, Object> params) {
        // As in activityBuyVip, no field is added here. The view must read isSuccess and the
        // messages from the response itself.
        mModel.bindingPlatformAccount(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                mRootView.requestPlatformAccount(response);
            }
        });
    }
}
