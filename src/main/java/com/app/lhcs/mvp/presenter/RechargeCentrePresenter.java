/*
 * Backs the recharge centre with three independent requests, each reading the saved token at call
 * time: the recharge ways, the H5 cashier address and the company account reminders. The first two
 * use applySchedulers and report either the data or the server's sub-message. The reminders use
 * the no-loading variant and stay silent unless a successful answer carries data. Network errors
 * of all three go to the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.RechargeCentreContract;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.RechargeMenuBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The recharge centre: the ways to recharge, the H5 cashier address and the company account
 * reminders.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class RechargeCentrePresenter extends BasePresenter<RechargeCentreContract.Model, RechargeCentreContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public RechargeCentrePresenter(RechargeCentreContract.Model model, RechargeCentreContract.View rootView) {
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

    public void getRechargeMenu() {
        // The list is handed on as the server sent it, so on success the view may get null or an
        // empty list.
        mModel.getRechargeMenu(SPUtils.getInstance().getString("token")).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<RechargeMenuBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<RechargeMenuBean>> response) {
                if (response.isSuccess()) {
                    mRootView.getRechargeMenuSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getChargeH5Url() {
        // The address is the plain string from the answer; nothing here checks it before
        // getChargeH5UrlSuccess.
        mModel.getChargeH5Url(SPUtils.getInstance().getString("token")).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    mRootView.getChargeH5UrlSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * Reminders are optional: a failed answer shows nothing.
     */
    public void getCompanyAccountRemindPopList() {
        // The token goes into a map here, unlike the two requests above, which pass it as a plain
        // argument.
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        mModel.getCompanyAccountRemindPopList(params).compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<IndexNoticeBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<IndexNoticeBean> response) {
                // A success without data is dropped as well, so
                // getCompanyAccountRemindPopListSuccess never receives null from this call.
                if (response.isSuccess() && response.getData() != null) {
                    mRootView.getCompanyAccountRemindPopListSuccess(response.getData());
                }
            }
        });
    }
}
