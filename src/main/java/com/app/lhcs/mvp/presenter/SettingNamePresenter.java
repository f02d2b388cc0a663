/*
 * Sends nickname changes and VIP purchase requests for the settings screen. updateUsername pairs
 * the new name with the stored token and, on success, hands the same name back to the view.
 * requestActivityBuyVip passes the caller's map to the model and hands the whole response on. Both
 * methods compose RxUtils.applySchedulers with the view and let ErrorHandleSubscriber route stream
 * errors to RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.SettingNameContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Nickname change, which uses up a rename, and the VIP purchase that grants more.
 */
@ActivityScope
public class SettingNamePresenter extends BasePresenter<SettingNameContract.Model, SettingNameContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public SettingNamePresenter(SettingNameContract.Model model, SettingNameContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown comes first; the four injected references are dropped afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The token is read from storage on each call.
     */
    public void updateUsername(final String name) {
        mModel.getObservableUsername(name, SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // name is final so that the anonymous subscriber can capture it; the
                            // view gets the value that was sent, not one read back from the
                            // server.
                            mRootView.updateSuccess(name);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * token and type (1 or 2, the two offers of the VIP dialog).
     */
    public void requestActivityBuyVip(Map<String, Object> map) {
        // The map is forwarded unchanged; the type value is not checked here, so an unknown offer
        // is left for the server to refuse.
        mModel.activityBuyVip(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyVIPBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyVIPBean> response) {
                        if (response.isSuccess()) {
                            // The whole BaseResponse is passed rather than getData(), and null
                            // data is not checked here.
                            mRootView.getBuyVIPSuccess(response);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
