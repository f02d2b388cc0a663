/*
 * Loads the savings overview for the signed-in user. getDepositIndex wraps the saved token in a
 * map and sends it through the model, composed with RxUtils.applySchedulers bound to the view. The
 * DepositBean goes to getDepositIndexSuccess on success, or the server's sub-message is shown on
 * failure. Network errors go to mErrorHandler. The presenter keeps no state, so each call fetches
 * the overview again.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.YuEBaoContract;
import com.app.lhcs.mvp.model.bean.DepositBean;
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
 * The savings overview: balance, earnings and yearly rate.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class YuEBaoPresenter extends BasePresenter<YuEBaoContract.Model, YuEBaoContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public YuEBaoPresenter(YuEBaoContract.Model model, YuEBaoContract.View rootView) {
        // The base class stores the model and view that getDepositIndex uses.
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

    public void getDepositIndex() {
        Map<String, Object> params = new HashMap<>();
        // The token is read from SPUtils on each call and is the only key in the request.
        params.put("token", SPUtils.getInstance().getString("token"));
        mModel.getDepositIndex(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<DepositBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<DepositBean> response) {
                if (response.isSuccess()) {
                    // The DepositBean from getData() goes to the view unchanged. A failed reply
                    // shows getSubMsg() instead.
                    mRootView.getDepositIndexSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
