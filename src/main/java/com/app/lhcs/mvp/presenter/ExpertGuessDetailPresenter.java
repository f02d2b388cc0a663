/*
 * Loads one expert activity for its detail screen. getexpertDetail fetches a page of records and
 * experts by pageNum, pageSize and id, and getDescription fetches the betting description for the
 * same id. Each request goes through the model, is composed with RxUtils onto the view's
 * schedulers, and ends in a subscriber. That subscriber hands successful data to a matching view
 * callback and a refused answer's subMsg to showMessage. The two requests share no state, so they
 * may be issued in either order.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ExpertGuessDetailContract;
import com.app.lhcs.mvp.model.bean.ExpertDetailBean;
import com.app.lhcs.mvp.model.bean.JingxuanDesBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One expert activity: a page of its records and its experts, and its betting description.
 */
@ActivityScope
public class ExpertGuessDetailPresenter extends BasePresenter<ExpertGuessDetailContract.Model, ExpertGuessDetailContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated
    // injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public ExpertGuessDetailPresenter(ExpertGuessDetailContract.Model model, ExpertGuessDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then the injected references are cleared so the presenter
        // keeps none of them once its activity ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * One page of the activity's detail; the view hands its lists to the two pages it hosts.
     */
    public void getexpertDetail(int pageNum, int pageSize, long id) {
        // The page number, page size and id are passed through unchanged. applySchedulers shows
        // the view's loading state while the page loads, unlike getDescription.
        mModel.getexpertDetail(pageNum, pageSize, id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExpertDetailBean>>(mErrorHandler) {
                    // Only onNext is overridden, so network and parse failures reach the injected
                    // RxErrorHandler instead of the view callbacks.
                    @Override
                    public void onNext(BaseResponse<ExpertDetailBean> response) {
                        // A refused answer skips getexpertDetailSuccess, so the view is never
                        // handed its data, only the subMsg text.
                        if (response.isSuccess()) {
                            mRootView.getexpertDetailSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Uses the no-loading schedulers, so this background fetch does not show or end the view's
     * loading state, even when it runs alongside getexpertDetail.
     */
    public void getDescription(long id) {
        mModel.getDescription(id)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JingxuanDesBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JingxuanDesBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDescriptionSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
