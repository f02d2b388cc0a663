/*
 * Backs the red-envelope send screen with two independent requests. getDefaultRecord fetches a
 * RecordsConstantBean for the token and hands it to getDefaultSuccess. sendRedEnvelope posts the
 * caller's map and hands the resulting chat message item to sendSuccess. Each call composes
 * RxUtils.applySchedulers with the view and subscribes with an ErrorHandleSubscriber, so stream
 * errors reach RxErrorHandler while server refusals show getSubMsg. Nothing in this class enforces
 * an order between the two calls.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.SendRecordsContract;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.RecordsConstantBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sending a red envelope into a chat room (SendRecordsActivity): the limits and the balance first,
 * then the envelope.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class SendRecordsPresenter extends BasePresenter<SendRecordsContract.Model, SendRecordsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public SendRecordsPresenter(SendRecordsContract.Model model, SendRecordsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class's teardown runs before the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the envelope constants for the given token; a null payload, even on success, counts
     * as a failure and only shows the server sub-message, so getDefaultSuccess never sees null.
     */
    public void getDefaultRecord(String token) {
        mModel.getObservabletDedaultRecord(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RecordsConstantBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RecordsConstantBean> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getDefaultSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /** map: token, chatRoomId, amount (yuan), count, message. */
    public void sendRedEnvelope(Map<String, Object> map) {
        mModel.getObservableSendRecord(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessageListBean.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessageListBean.ListBean> response) {
                        // Unlike getDefaultRecord, only isSuccess is checked here, so sendSuccess
                        // can receive a null ListBean when a successful response carries no data.
                        if (response.isSuccess()) {
                            mRootView.sendSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
