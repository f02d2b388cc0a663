/*
 * Fetches the monthly statistics for the stored token and hands them to the view.
 * accountMonthlyStat asks the model for an observable, runs it through RxUtils.applySchedulers
 * with the view, and subscribes with an ErrorHandleSubscriber. A transport failure goes to the
 * injected RxErrorHandler. A response that arrives is split on isSuccess: its data goes to
 * getAccountMonthlyStatSucceed, otherwise its sub-message is shown.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.MonthlyStatContract;
import com.app.lhcs.mvp.model.bean.MonthlyStatBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The monthly report: per month the invited users and the commission, as a table and a line.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class MonthlyStatPresenter extends BasePresenter<MonthlyStatContract.Model, MonthlyStatContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public MonthlyStatPresenter(MonthlyStatContract.Model model, MonthlyStatContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; dropping the injected references leaves the destroyed
        // presenter holding neither the Application nor the app-wide managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void accountMonthlyStat() {
        mModel.accountMonthlyStat(SPUtils.getInstance().getString("token")).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<MonthlyStatBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<MonthlyStatBean> response) {
                // A response can reach onNext and still report failure; only then is its
                // sub-message shown instead of the data.
                if (response.isSuccess()) {
                    mRootView.getAccountMonthlyStatSucceed(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
