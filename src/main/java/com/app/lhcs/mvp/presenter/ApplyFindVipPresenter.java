/*
 * Drives the screen where a user applies for the right to post VIP material: it fetches the rules
 * text and the list of platforms, and it sends the application. The rules text is requested
 * without a token, while the platform list and the application read the token from SPUtils when
 * they run. The rules text uses applyNoLoadingSchedulers and the other two use applySchedulers,
 * each bound to the view. Each successful answer goes to its own view callback and each refused
 * one shows its subMsg; stream errors reach the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.ApplyFindVipContract;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Applying for the right to post VIP material: the rules text, the platforms to choose from,
 * and the application (the platform account to check).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class ApplyFindVipPresenter extends BasePresenter<ApplyFindVipContract.Model, ApplyFindVipContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ApplyFindVipPresenter(ApplyFindVipContract.Model model, ApplyFindVipContract.View rootView) {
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
     * The rules text is requested with no token and no params, and its data string goes to the
     * view as received.
     */
    public void getVipPostText() {
        mModel.getVipPostText().compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    mRootView.getVipPostTextSucceed(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * The platforms a user may name an account of (type "1", as the binding screens ask).
     */
    public void getPingtaiList() {
        // The second argument is always the literal type "1"; the list comes back as the answer's
        // data and is passed on unchecked.
        mModel.getPingtaiList(SPUtils.getInstance().getString("token"), "1").compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PingtaiBean.ListBean>>>(mErrorHandler) {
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

    public void submitPostApply(String account, int platformId) {
        // platformId is sent as its decimal string, so 12 becomes "12".
        mModel.submitPostApply(SPUtils.getInstance().getString("token"), account, String.valueOf(platformId)).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    // The view gets the data when it is non-empty and the answer's message
                    // otherwise: data null or "" with message "ok" gives "ok".
                    mRootView.submitPostApplySucceed(TextUtils.isEmpty(response.getData()) ? response.getMessage() : response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
