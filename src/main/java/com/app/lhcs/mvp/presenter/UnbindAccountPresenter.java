package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.UnbindAccountContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Unbinding the platform account (it uses up one unbind card) and buying cards. Both answers go
 * to the view whole, failures included.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class UnbindAccountPresenter extends BasePresenter<UnbindAccountContract.Model, UnbindAccountContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public UnbindAccountPresenter(UnbindAccountContract.Model model, UnbindAccountContract.View rootView) {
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

    /**
     * Named after the screen's call; it unbinds the user's platform account.
     */
    public void getPingtaiList(String token) {
        mModel.deBindingPlatformAccount(token).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                mRootView.getBindingPlatformAccount(response);
            }
        });
    }

    public void requestActivityBuyVip(Map<String, Object> params) {
        mModel.activityBuyVip(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<BuyVIPBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<BuyVIPBean> response) {
                mRootView.getBuyVIPSuccess(response);
            }
        });
    }
}
