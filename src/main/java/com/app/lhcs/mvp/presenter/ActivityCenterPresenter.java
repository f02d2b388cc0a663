package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.ActivityCenterContract;
import com.app.lhcs.mvp.model.bean.ActivitysBannerBean;
import com.app.lhcs.mvp.model.bean.ActivitysCenterBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The red-packet activity centre: the packets' state, the banner, the invite QR code and receiving each packet
 * (all with the stored token). A received packet reloads the state.
 */
@ActivityScope
public class ActivityCenterPresenter extends BasePresenter<ActivityCenterContract.Model, ActivityCenterContract.View> {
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
    public ActivityCenterPresenter(ActivityCenterContract.Model model, ActivityCenterContract.View rootView) {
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
     * The red packets' amounts and states, through getActivitysIndexSuccess.
     */
    public void getActivitysIndex() {
        mModel.getObservableActivityIndex(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ActivitysCenterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ActivitysCenterBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getActivitysIndexSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The centre's wheel adverts, through getActivitysBannerSuccess.
     */
    public void getActivitysBanner() {
        mModel.getObservableActivitysBanner(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ActivitysBannerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ActivitysBannerBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getActivitysBannerSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * The user's invite code, link and QR picture, through getMyQrCodeSuccess.
     */
    public void getMyQrCode() {
        mModel.getObserableMyQrCode(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyQrCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyQrCodeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getMyQrCodeSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * Receives the registration red packet.
     */
    public void receiveRegisterRedPacket() {
        receive(mModel.getObserableRegisterRedPacket(SPUtils.getInstance().getString("token")), () -> mRootView.receiveRegisterRedPacketSuccess());
    }

    /**
     * Receives the invite red packet.
     */
    public void receiveInviteRedPacket() {
        receive(mModel.getObservableInviteRedPacket(SPUtils.getInstance().getString("token")), () -> mRootView.getInviteRedPacketSuccess());
    }

    /**
     * Receives the red packet of a filled-in invite code.
     */
    public void receiveFillInviteCodeRedPacket() {
        receive(mModel.getObserableFillInviteCodeRedPacket(SPUtils.getInstance().getString("token")), () -> mRootView.fillInviteCodeRedPacketSuccess());
    }

    /**
     * Receives the share red packet; the view has no callback of its own, so the state is reloaded here.
     */
    public void receiveShareRedPacket() {
        receive(mModel.getObservableShareRedPacket(SPUtils.getInstance().getString("token")), this::getActivitysIndex);
    }

    /** A received packet shows the answer's message and runs onReceived; a refused one shows its subMsg. */
    private void receive(Observable<BaseResponse> packet, Runnable onReceived) {
        packet.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            onReceived.run();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
