/*
 * Sends the invite code the user typed, together with the token, in a map the caller builds, and
 * reports the outcome to the view. A success hands the whole BaseResponse to the view rather than
 * only its data. A refusal shows the sub-message, and network or parsing errors go to
 * mErrorHandler instead of onNext. Beyond the injected references, which onDestroy clears, the
 * presenter holds no state.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.InputInvitationCodeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Entering the inviter's code.
 */
@ActivityScope
public class InputInvitationCodePresenter extends BasePresenter<InputInvitationCodeContract.Model, InputInvitationCodeContract.View> {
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
    public InputInvitationCodePresenter(InputInvitationCodeContract.Model model, InputInvitationCodeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are nulled; no request should
        // be started after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * params: token, inviteCode. The whole answer goes to getFillInInviteCodeSuccess.
     */
    public void fillInInviteCode(Map<String, Object> params) {
        // The params map goes to the model untouched, so its keys and value types are exactly what
        // the caller put in.
        mModel.fillInInviteCode(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only a successful response reaches getFillInInviteCodeSuccess, so the
                        // view can read its message and data without checking isSuccess again.
                        if (response.isSuccess()) {
                            mRootView.getFillInInviteCodeSuccess(response);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
