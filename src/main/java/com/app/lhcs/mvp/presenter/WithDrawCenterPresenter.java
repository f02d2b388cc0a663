/*
 * Drives the points withdrawal screen: the withdrawal status, the bound platform accounts, the
 * bank cards, and the withdrawal itself. The three reads take only the saved token, which each
 * call reads from SPUtils. withdrawScore takes a map built by the caller. Each reply goes either
 * to a view callback on success or to showMessage with getSubMsg() on failure, and network errors
 * go to mErrorHandler. The methods share no state and the code enforces no call order, so the view
 * decides when to load and when to submit.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.WithDrawCenterContract;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.app.lhcs.mvp.model.bean.WithdrawBean;
import com.app.lhcs.mvp.model.bean.WithdrawSatusBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Withdrawing points to a bound platform account: the settings, the accounts, the bank cards
 * and the withdrawal (with the payment password).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class WithDrawCenterPresenter extends BasePresenter<WithDrawCenterContract.Model, WithDrawCenterContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public WithDrawCenterPresenter(WithDrawCenterContract.Model model, WithDrawCenterContract.View rootView) {
        // mModel and mRootView come from here and are used by all four requests.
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

    public void getWithdrawStatus() {
        // This call uses applySchedulers, as withdrawScore does. The two list calls below use
        // applyNoLoadingSchedulers.
        mModel.getWithdrawStatus(SPUtils.getInstance().getString("token")).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<WithdrawSatusBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<WithdrawSatusBean> response) {
                if (response.isSuccess()) {
                    mRootView.getWithdrawStatusSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void userExchangePlatformList() {
        // This call and getUserBankCardList are the only ones in this class composed with
        // applyNoLoadingSchedulers instead of applySchedulers.
        mModel.userExchangePlatformList(SPUtils.getInstance().getString("token")).compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<MyPlatformListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<MyPlatformListBean> response) {
                if (response.isSuccess()) {
                    mRootView.userExchangePlatformList(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getUserBankCardList() {
        // The bank cards arrive as one WithdrawBean, not as a list type, and are passed to the
        // view unchanged.
        mModel.getUserBankCardList(SPUtils.getInstance().getString("token")).compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<WithdrawBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<WithdrawBean> response) {
                if (response.isSuccess()) {
                    mRootView.getUserBankCardListSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * The params go to the model untouched, and no token is added here, so any token must already
     * be in the caller's map.
     */
    public void withdrawScore(Map<String, Object> params) {
        mModel.withdrawScore(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    // Success gives the view getMessage() rather than data, while a failure shows
                    // getSubMsg().
                    mRootView.withdrawScoreSuccess(response.getMessage());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
