/*
 * Pages through the account's records and loads the detail of one order. getRecordList picks the
 * model request by recordType and asks for the first page or the saved pageNum. pageNum moves on
 * only when rows came back, so refresh and later load-more calls share that one counter.
 * getRecordDetail is independent and takes an order number. Both send the saved token, show the
 * sub-message on a refused answer and leave network errors to the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.RechargeRecordContract;
import com.app.lhcs.mvp.model.bean.RechargeWithdrawRecordBean;
import com.app.lhcs.mvp.model.bean.RecordDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Recharge (recordType 1) or withdraw (recordType 2) records, 20 a page, and the detail of
 * one order.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.Model, RechargeRecordContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public RechargeRecordPresenter(RechargeRecordContract.Model model, RechargeRecordContract.View rootView) {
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
     * The page the next load-more asks for.
     */
    private int pageNum = 1;

    public void getRecordList(int recordType, boolean isRefresh) {
        // A refresh always asks for page 1 and ignores pageNum, while a load-more asks for the
        // saved page. The page is kept final so the callback advances from the page actually
        // requested.
        final int page = isRefresh ? 1 : pageNum;
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("pageNum", page);
        params.put("pageSize", 20);
        // Any recordType other than 1 takes the withdraw request: for example, both 2 and 0 call
        // myAccountWithdrawRecord and later getMyAccountChargeWithdrawSuccess.
        Observable<BaseResponse<RechargeWithdrawRecordBean>> request = recordType == 1
                ? mModel.myAccountChargeRecord(params) : mModel.myAccountWithdrawRecord(params);
        request.compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<RechargeWithdrawRecordBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<RechargeWithdrawRecordBean> response) {
                if (response.isSuccess()) {
                    RechargeWithdrawRecordBean bean = response.getData();
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        // Rows came back, so the next load-more asks for the following page. For
                        // example, a refresh of page 1 with rows sets pageNum to 2, and a
                        // load-more of page 2 with rows then sets it to 3.
                        pageNum = page + 1;
                    } else if (isRefresh) {
                        // An empty refresh resets the counter to 1. An empty load-more leaves
                        // pageNum unchanged, so the next load-more asks for the same page again.
                        pageNum = 1;
                    }
                    if (recordType == 1) {
                        mRootView.getMyAccountChargeRecordSuccess(bean, isRefresh);
                    } else {
                        mRootView.getMyAccountChargeWithdrawSuccess(bean, isRefresh);
                    }
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getRecordDetail(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("orderNo", orderNo);
        mModel.getRecordDetail(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<RecordDetailBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<RecordDetailBean> response) {
                if (response.isSuccess()) {
                    mRootView.getRecordDetailSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
