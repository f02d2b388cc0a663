/*
 * Pages through every user's picks for one expert activity. getexpertBettingRecord adds the stored
 * login token to the caller's paging and filter values, and the model performs the request. A
 * success answer's record page goes to the view, while a refused one shows its subMsg. Transport
 * errors are handled by the injected error handler, since onError is not overridden.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.GuessDetailEveryoneContract;
import com.app.lhcs.mvp.model.bean.ExpertbettingRecordBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Everyone's picks in one expert activity, a page at a time.
 */
@ActivityScope
public class GuessDetailEveryonePresenter extends BasePresenter<GuessDetailEveryoneContract.Model, GuessDetailEveryoneContract.View> {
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
    public GuessDetailEveryonePresenter(GuessDetailEveryoneContract.Model model, GuessDetailEveryoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Tears down the base presenter before dropping the injected references.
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
     * The model forwards (pageNum, pageSize, lotteryType, token, activityId, type); the
     * token is the stored one.
     */
    public void getexpertBettingRecord(int pageNum, int pageSize, int lotteryType, long activityId, int type) {
        // The token is read from SPUtils on each call, so a login or logout between pages shows up
        // in the next request; pageNum and pageSize are forwarded without any check.
        mModel.getexpertBettingRecord(pageNum, pageSize, lotteryType, SPUtils.getInstance().getString("token"), activityId, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ExpertbettingRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ExpertbettingRecordBean> response) {
                        // Unlike several guess-detail calls, no null check is made on the data
                        // here, so the view receives whatever getData returns on success.
                        if (response.isSuccess()) {
                            mRootView.getexpertBettingRecordSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
