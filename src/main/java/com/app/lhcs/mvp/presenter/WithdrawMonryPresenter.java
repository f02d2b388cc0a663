/*
 * Backs the screen for withdrawing to a channel account, in three calls: the account for one
 * channel type, a first step that returns a WithdrawMoneryBean, and the final withdrawal. Only
 * getUserAccount builds its own map, from the saved token and the type. The other two send
 * caller-built maps unchanged. Each reply reaches a success callback or showMessage with the
 * server's sub-message, and network errors go to mErrorHandler. The presenter keeps no state, so
 * nothing here makes the first step run before getWithdraw.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.WithdrawMonryContract;
import com.app.lhcs.mvp.model.bean.WithdrawCradInfoBean;
import com.app.lhcs.mvp.model.bean.WithdrawMoneryBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Withdrawing bonus to the account of one channel: the account and limits, the first step
 * (fee and amount paid out) and the withdrawal itself (with the payment password).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class WithdrawMonryPresenter extends BasePresenter<WithdrawMonryContract.Model, WithdrawMonryContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public WithdrawMonryPresenter(WithdrawMonryContract.Model model, WithdrawMonryContract.View rootView) {
        // The base class stores the model and view used by the three requests.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is cleared after the base teardown, so the presenter keeps none of these objects
        // once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getUserAccount(int type) {
        Map<String, Object> params = new HashMap<>();
        // The token is read from SPUtils on every call, so the latest saved value is sent.
        params.put("token", SPUtils.getInstance().getString("token"));
        // type is put into the map as a boxed Integer, not a String.
        params.put("type", type);
        mModel.getUserAccount(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<WithdrawCradInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<WithdrawCradInfoBean> response) {
                if (response.isSuccess()) {
                    // The WithdrawCradInfoBean from getData() is passed to the view unchanged. A
                    // failed reply shows getSubMsg() instead.
                    mRootView.getUserAccountSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * The caller's map is sent as is. Nothing from this step's reply is kept here for getWithdraw,
     * so the caller has to put everything that call needs into its own map.
     */
    public void getWithdrawFirstStep(Map<String, Object> params) {
        mModel.getWithdrawFirstStep(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<WithdrawMoneryBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<WithdrawMoneryBean> response) {
                if (response.isSuccess()) {
                    mRootView.getWithdrawFirstStepSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getWithdraw(Map<String, Object> params) {
        // This uses a raw BaseResponse, so the data is never read. Success hands the view
        // getMessage(), and failure shows getSubMsg().
        mModel.getWithdraw(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.getWithdrawSuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
