package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.SettingUpadtePhoneContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Changing the mobile number: the code to the current number and its check, then the code to
 * the new number and the change.
 */
@ActivityScope
public class SettingUpadtePhonePresenter extends BasePresenter<SettingUpadtePhoneContract.Model, SettingUpadtePhoneContract.View> {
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
    public SettingUpadtePhonePresenter(SettingUpadtePhoneContract.Model model, SettingUpadtePhoneContract.View rootView) {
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
     * mobile and type ("4" current number, "5" new number); a failure re-enables the button.
     */
    public void getCode(Map map) {
        mModel.getObservableCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The view releases the code button here too, not only on a refused request.
                        mRootView.getCodeError("获取验证码失败，请检查网络");
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getCodeSuccess();
                        } else {
                            mRootView.getCodeError(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Checks the code sent to the current number.
     */
    public void validateMobileCode(String phone, String code, String type) {
        mModel.getObservableValidateCode(phone, code, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.validateCodeSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * token, mobile and validateCode; the view reads the new mobile back from the map.
     */
    public void updatePhone(final Map map) {
        mModel.getObservableUpdatePhone(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.updateSuccess(map);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
