/*
 * Submits a password change for the settings screen. updatePass hands the caller's map to the
 * model, composes RxUtils.applySchedulers with the view and subscribes with an
 * ErrorHandleSubscriber. A success only signals updateSuccess, a server refusal shows getSubMsg,
 * and stream errors go to the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.SettingUpdaptePassContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Changing the login password.
 */
@ActivityScope
public class SettingUpdaptePassPresenter extends BasePresenter<SettingUpdaptePassContract.Model, SettingUpdaptePassContract.View> {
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
    public SettingUpdaptePassPresenter(SettingUpdaptePassContract.Model model, SettingUpdaptePassContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Teardown of the base class comes first; the four injected references are then dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * token, password (the current one) and newPassword.
     */
    public void updatePass(Map map) {
        // The raw Map is passed as given and no field is checked here, so an empty or wrong
        // current password is left for the server to refuse.
        mModel.getObservableUpdatePass(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.updateSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
