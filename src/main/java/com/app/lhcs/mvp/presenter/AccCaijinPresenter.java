/*
 * Fetches account data, account records and query type lists, and submits a money request, for a
 * fragment-scoped screen. Every request takes the same path: a call on the contract Model returns
 * an observable, RxUtils.applySchedulers(mRootView) is composed onto it, and an
 * ErrorHandleSubscriber bound to the injected mErrorHandler receives the BaseResponse. When
 * isSuccess() holds, the payload goes to a matching View callback; otherwise the response's
 * sub-message goes to the View. Every request method reads the injected fields, and onDestroy
 * clears them, so requests belong between injection and destruction.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.AccCaijinContract;
import com.app.lhcs.mvp.model.bean.AccountBean;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.app.lhcs.mvp.model.bean.DetailQueryBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class AccCaijinPresenter extends BasePresenter<AccCaijinContract.Model, AccCaijinContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber so that a failed stream reaches the shared handler
     * instead of onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AccCaijinPresenter(AccCaijinContract.Model model, AccCaijinContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references; a request started after
     * this would build its subscriber with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Passes the literal "1" as the second Model argument, where the score presenter passes "2"
     * for the same call.
     */
    public void getAccountData(String account) {
        mModel.getObservableAccount(account, "1").compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AccountBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<AccountBean> accountBeanBaseResponse) {
                if (accountBeanBaseResponse.isSuccess()) {
                    mRootView.getDataSuccess(accountBeanBaseResponse.getData());
                } else {
                    mRootView.showMessage(accountBeanBaseResponse.getSubMsg());
                }
            }
        });
    }

    /**
     * The map goes to the Model untouched. Unlike the other requests, a rejected response here
     * reaches the View through getDataError rather than showMessage.
     */
    public void commitMoney(Map map) {
        mModel.getObservableCommitMoney(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    mRootView.commitSuccess();
                } else {
                    mRootView.getDataError(baseResponse.getSubMsg());
                }
            }
        });
    }

    public void getAccountDataRecod(Map map) {
        mModel.getObservableAccountRecord(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<AccountRecordBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<AccountRecordBean> accountBeanBaseResponse) {
                if (accountBeanBaseResponse.isSuccess()) {
                    mRootView.getDataRecordSuccess(accountBeanBaseResponse.getData());
                } else {
                    mRootView.showMessage(accountBeanBaseResponse.getSubMsg());
                }
            }
        });
    }

    /**
     * Reads the stored value under key "token" from SPUtils on each call, so the value current at
     * request time is sent, and forwards tag unchanged.
     */
    public void getqueryTypeList(int tag) {
        mModel.getqueryTypeList(SPUtils.getInstance().getString("token"), tag).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<DetailQueryBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<DetailQueryBean>> listBaseResponse) {
                if (listBaseResponse.isSuccess()) {
                    mRootView.getqueryTypeListSuccess(listBaseResponse.getData());
                } else {
                    mRootView.showMessage(listBaseResponse.getSubMsg());
                }
            }
        });
    }

}
