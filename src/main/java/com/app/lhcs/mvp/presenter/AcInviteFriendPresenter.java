/*
 * Drives the invite-friends screen: the list of invited friends with the red packet's progress,
 * claiming that packet, and the share text and link. Each call reads the token from SPUtils at
 * call time, so a token saved later is picked up without rebuilding the presenter. Each stream is
 * scheduled through RxUtils against the view and subscribed with an ErrorHandleSubscriber. On
 * success the data goes to a view callback, and otherwise the response's sub-message is shown.
 * Transport errors go to mErrorHandler, so no view callback runs for them.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.AcInviteFriendContract;
import com.app.lhcs.mvp.model.bean.ShareBean;
import com.app.lhcs.mvp.model.bean.activity.InviteFrienedListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The invite-friends activity: the friends invited, the invite red packet, the invite share (with the stored token).
 */
@ActivityScope
public class AcInviteFriendPresenter extends BasePresenter<AcInviteFriendContract.Model, AcInviteFriendContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated factory).
    @Inject
    public RxErrorHandler mErrorHandler;
    /**
     * Set by field injection after construction; null until then and again after onDestroy.
     */
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    /**
     * The model and the view are handed to the base class, which exposes them as mModel and
     * mRootView.
     */
    @Inject
    public AcInviteFriendPresenter(AcInviteFriendContract.Model model, AcInviteFriendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references. Any call made after this builds a subscriber with a null
     * error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The friends invited and the red packet's state, through getActivityMyInviteInfo.
     */
    public void activityMyInviteInfo() {
        // The token is read fresh for each request, not cached in a field.
        mModel.activityMyInviteInfo(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InviteFrienedListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<InviteFrienedListBean> response) {
                        // Only a successful response updates the list and the packet state; a
                        // failure leaves the view's current data as it was.
                        if (response.isSuccess()) {
                            mRootView.getActivityMyInviteInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Receives the invite red packet (getReceiveInviteRedPacketSueecced).
     */
    public void receiveInviteRedPacket() {
        // Receiving the packet changes its state on the server; the view decides whether to reload
        // through getReceiveInviteRedPacketSueecced.
        mModel.receiveInviteRedPacket(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The server's message is shown first, then the view is told. On
                            // failure the sub-message is shown instead and no success callback
                            // runs.
                            mRootView.showMessage(response.getMessage());
                            mRootView.getReceiveInviteRedPacketSueecced();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The invite share's text and link, through getShareSuccess.
     */
    public void getShare() {
        // Same token and error path as the other calls; the view gets the share text and link only
        // when the response succeeds.
        mModel.getObserableShare(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShareBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShareBean> response) {
                        if (response.isSuccess()) {
                            // Shares happen only from here, so a failed response means the view
                            // has nothing to share.
                            mRootView.getShareSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
