/*
 * Fetches the user's promotions list from caller-built params and passes it to the fragment's
 * view. The model issues the request and RxUtils binds its schedulers to the view. Refusals show
 * the server's sub-message, and transport errors go to the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.DiscountsActiContract;
import com.app.lhcs.mvp.model.bean.MyDiscountsListBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The promotions list (adverts of type 19, one promotion kind).
 */
@FragmentScope
public class DiscountsActiPresenter extends BasePresenter<DiscountsActiContract.Model, DiscountsActiContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated factory).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public DiscountsActiPresenter(DiscountsActiContract.Model model, DiscountsActiContract.View rootView) {
        // Stores model and view as mModel and mRootView.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these are cleared no request may start, since the subscriber takes mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * params: token, discountType, type (19). The promotions go to getMyDiscountList.
     */
    public void myDiscountList(Map<String, Object> params) {
        // The map reaches the model unchanged, so the caller controls every key.
        mModel.myDiscountList(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyDiscountsListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyDiscountsListBean> response) {
                        // Only isSuccess is checked; a served answer hands getData to the view as
                        // is, while a refused one shows the server's sub-message.
                        if (response.isSuccess()) {
                            mRootView.getMyDiscountList(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
