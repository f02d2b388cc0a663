/*
 * Backs the bonus exchange screen with four independent requests to the model: balance and binding
 * info, the platform list, a transfer to the bound platform, and a conversion to points. The two
 * reads take the token from SPUtils at call time; the two submits pass a map built by the caller
 * through unchanged. Successes go to a separate view callback for each request. Refusals go to
 * showMessage for reads and to tixianError for submits, and stream errors go to the injected
 * RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.TixianContract;
import com.app.lhcs.mvp.model.bean.ExchangeInfoBean;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The bonus (彩金) exchange: the balance and bound platform, the platform list, moving bonus
 * to the bound platform account (with the payment password), and exchanging bonus for points.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class TixianPresenter extends BasePresenter<TixianContract.Model, TixianContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public TixianPresenter(TixianContract.Model model, TixianContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy() drops the presenter's references once the screen
        // is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getExchangeInfo() {
        mModel.getExchangeInfo(SPUtils.getInstance().getString("token")).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<ExchangeInfoBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<ExchangeInfoBean> response) {
                if (response.isSuccess()) {
                    mRootView.getInfoSuccess(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void getPingtaiList() {
        // Only this request uses the no-loading schedulers; the other three go through
        // applySchedulers.
        mModel.getPingtaiList(SPUtils.getInstance().getString("token"), "1").compose(RxUtils.applyNoLoadingSchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<PingtaiBean.ListBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<PingtaiBean.ListBean>> response) {
                if (response.isSuccess()) {
                    mRootView.getPingtai(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void commitTixina(Map<String, Object> params) {
        // The BaseResponse has no data type here, so success is only a signal and tixianSuccesss
        // gets nothing from the body.
        mModel.commitTixina(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.tixianSuccesss();
                } else {
                    // Submit refusals go to tixianError rather than showMessage, so the view can
                    // treat a failed transfer differently from a failed read.
                    mRootView.tixianError(response.getSubMsg());
                }
            }
        });
    }

    public void commitChargeTixina(Map<String, Object> params) {
        mModel.commitChargeTixina(params).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<String> response) {
                if (response.isSuccess()) {
                    // The whole response is handed over, not just its string data, so the view can
                    // read getSubMsg as well as getData.
                    mRootView.commitChargeTixinaSuccess(response);
                } else {
                    // Conversion refusals share tixianError with transfers, so the view reports
                    // both kinds of failure the same way.
                    mRootView.tixianError(response.getSubMsg());
                }
            }
        });
    }
}
