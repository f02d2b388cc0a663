/*
 * Drives the online top-up fragment in two steps: listRechargeOnlineConfig fetches the amount
 * options for a payType, then getRechargeOnlineUrl asks for the payment page of one chosen amount
 * with that payType. Each call builds a fresh parameter map with the token read from SPUtils at
 * call time. Success data or the server's sub-message is routed to the view, and stream errors go
 * to the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.SubOnlineRechargeContract;
import com.app.lhcs.mvp.model.bean.OnlineRechargeListBean;
import com.jess.arms.di.scope.FragmentScope;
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
 * Online payment: the amounts offered for a payment way, and the payment page for one amount
 * (the order stays pending until the payment service reports it paid).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@FragmentScope
public class SubOnlineRechargePresenter extends BasePresenter<SubOnlineRechargeContract.Model, SubOnlineRechargeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public SubOnlineRechargePresenter(SubOnlineRechargeContract.Model model, SubOnlineRechargeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references after the base teardown keeps the fragment's context
        // from being held by this presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * payType selects which payment way's amounts come back; it is sent as an int.
     */
    public void listRechargeOnlineConfig(int payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("payType", payType);
        mModel.listRechargeOnlineConfig(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<OnlineRechargeListBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<OnlineRechargeListBean>> response) {
                if (response.isSuccess()) {
                    // The list goes to the view as received, with no null or empty check, so the
                    // view must cope with a success that carries no options.
                    mRootView.listRechargeOnlineConfig(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * amount is sent exactly as the view supplies it, with no parsing or range check here; a
     * malformed amount is left for the server to refuse, and that refusal reaches the user through
     * showMessage.
     */
    public void getRechargeOnlineUrl(String amount, int payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        params.put("amount", amount);
        params.put("payType", payType);
        mModel.getRechargeOnlineUrl(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    // Only the string from the server reaches the view; opening the payment page
                    // is the view's job.
                    mRootView.getRechargeOnlineUrl(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
