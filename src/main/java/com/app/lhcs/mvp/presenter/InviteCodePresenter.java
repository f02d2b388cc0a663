/*
 * Backs the invite screen with four requests: the user's invite data, the reward amounts of the
 * rules, a share record, and the report that the share finished. Each goes through the model, is
 * scheduled against the view by RxUtils and is answered in an ErrorHandleSubscriber, so network
 * errors go to mErrorHandler and server refusals arrive in onNext. The first three show the
 * sub-message on a refusal, while the finish report calls getSharefinishSuccess whatever the
 * server answers. Only getData reads the stored token itself; the share calls expect it inside the
 * caller's map.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.InviteCodeContract;
import com.app.lhcs.mvp.model.bean.InviteFriendsBean;
import com.app.lhcs.mvp.model.bean.InviteResult;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The user's invite code: the invites, the invite rules' amounts, and sharing the invite.
 */
@ActivityScope
public class InviteCodePresenter extends BasePresenter<InviteCodeContract.Model, InviteCodeContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated factory).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * BasePresenter keeps the model and the view as mModel and mRootView for the four requests
     * below.
     */
    @Inject
    public InviteCodePresenter(InviteCodeContract.Model model, InviteCodeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected references are cleared after the base teardown, so every request must be
        // made before onDestroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The user's code, link and invites (stored token), through getDataSuccess.
     */
    public void getData() {
        // The token is read from SPUtils at call time, so a token saved since the previous call is
        // the one sent.
        mModel.getObservableData(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InviteFriendsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InviteFriendsBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The reward amounts of the invite rules, through getInviteConstantSuccess.
     */
    public void getInviteConstant() {
        // No token or parameter is sent for the reward amounts.
        mModel.getInviteConstant()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InviteResult>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InviteResult> response) {
                        if (response.isSuccess()) {
                            mRootView.getInviteConstantSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: jpushId, type, token. A share record of the invite, through getShareSuccess.
     */
    public void getShare(Map params) {
        // The caller's map is forwarded unchanged; a successful share record goes to
        // getShareSuccess and may be null if the server sends no data.
        mModel.getObserableShare(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NewShareBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NewShareBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getShareSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: token, shareRecordId, shareType, channelType. Reports the finished share (getSharefinishSuccess).
     */
    public void getShareSuccess(Map params) {
        // applyNoLoadingSchedulers is applied here instead of applySchedulers, and the response
        // body is never read.
        mModel.getObserableShareSuccess(params)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Both branches call getSharefinishSuccess, so the view cannot tell an
                        // accepted report from a refused one, and the sub-message is never shown.
                        if (response.isSuccess()) {
                            mRootView.getSharefinishSuccess();
                        } else {
                            mRootView.getSharefinishSuccess();
                        }
                    }
                });
    }
}
