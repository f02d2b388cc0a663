/*
 * Lists the withdrawal channels for the signed-in user. getWithdrawMenu wraps the saved token in a
 * map and sends it through the model, composed with RxUtils.applySchedulers bound to the view. On
 * success it hands the whole list to getWithdrawMenuSuccess, and on failure it shows the server's
 * sub-message. Network errors go to mErrorHandler. No state is kept between calls, so each call
 * fetches the full list again.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.WithdrawalOptionContract;
import com.app.lhcs.mvp.model.bean.WithdrawalOptionBean;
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
 * The withdraw channels with the user's password and binding state for each.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class WithdrawalOptionPresenter extends BasePresenter<WithdrawalOptionContract.Model, WithdrawalOptionContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public WithdrawalOptionPresenter(WithdrawalOptionContract.Model model, WithdrawalOptionContract.View rootView) {
        // The base class keeps the model and view that getWithdrawMenu uses.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is cleared after super.onDestroy(), so the presenter holds none of these objects
        // afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getWithdrawMenu() {
        Map<String, Object> params = new HashMap<>();
        // The token is read from SPUtils on each call and is the only key sent.
        params.put("token", SPUtils.getInstance().getString("token"));
        mModel.getWithdrawMenu(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<WithdrawalOptionBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<WithdrawalOptionBean>> response) {
                if (response.isSuccess()) {
                    // The list from getData() goes straight to the view. No null or empty check is
                    // made here, so the view has to handle both cases.
                    mRootView.getWithdrawMenuSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
