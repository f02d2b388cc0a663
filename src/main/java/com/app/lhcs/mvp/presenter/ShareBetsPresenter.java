/*
 * Backs the bet-sharing screen with two requests. getShareOrderList loads a page of the user's
 * shareable bets, and getGmaeShareOrder posts the chosen one to a chat room. Both pass the
 * caller's map to the model, compose RxUtils.applySchedulers with the view and subscribe with
 * ErrorHandleSubscriber, so stream errors go to RxErrorHandler and server refusals show getSubMsg.
 * Only the list call normalises its payload.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ShareBetsContract;
import com.app.lhcs.mvp.model.bean.MyShareBetsBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sharing one of the user's bet slips into a chat room (ShareBetsActivity).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class ShareBetsPresenter extends BasePresenter<ShareBetsContract.Model, ShareBetsContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ShareBetsPresenter(ShareBetsContract.Model model, ShareBetsContract.View rootView) {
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

    /** map: token, pageNum, pageSize. An empty page is handed on as an empty list. */
    public void getShareOrderList(Map<String, Object> map) {
        mModel.getShareOrderList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyShareBetsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyShareBetsBean>> response) {
                        if (response.isSuccess()) {
                            List<MyShareBetsBean> list = response.getData();
                            // A successful response with null data becomes a new empty ArrayList,
                            // so the view never gets null and can treat an empty page like any
                            // short page; for example, null data for page 3 arrives as a list of
                            // size 0.
                            mRootView.getShareOrderListSuccess(list != null ? list : new ArrayList<>());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /** map: token, chatRoomId, orderId. */
    public void getGmaeShareOrder(Map<String, Object> map) {
        // Each call sends one share request, and nothing here tracks a request already in flight,
        // so repeated calls send repeated requests.
        mModel.getGmaeShareOrder(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // No payload is read; success only triggers getGmaeShareOrderSuccess.
                        if (response.isSuccess()) {
                            mRootView.getGmaeShareOrderSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
