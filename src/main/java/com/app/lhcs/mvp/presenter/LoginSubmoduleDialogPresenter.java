package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.LoginSubmoduleDialogContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Asks for the SMS login code of the dialog login form; the login itself goes through the host.
 */
@FragmentScope
public class LoginSubmoduleDialogPresenter extends BasePresenter<LoginSubmoduleDialogContract.Model, LoginSubmoduleDialogContract.View> {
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
    public LoginSubmoduleDialogPresenter(LoginSubmoduleDialogContract.Model model, LoginSubmoduleDialogContract.View rootView) {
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
     * mobile and type ("2" for login). The fragment starts its countdown on success.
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
}
