/*
 * Loads the promotion screen's data: invite totals for a chosen level and paged lists of invited
 * users. Both methods pass the request to the model, unwrap the BaseResponse, and send the data to
 * the view on success or the server's sub-message on refusal. Stream errors go to the injected
 * RxErrorHandler. No paging state is kept here; the caller builds the page parameters and says
 * whether a page is to be appended.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.SpreadHistoryContract;
import com.app.lhcs.mvp.model.bean.MyInviteBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The user's promotion: the invite totals of a level and the invited users of a level, by page.
 */
@ActivityScope
public class SpreadHistoryPresenter extends BasePresenter<SpreadHistoryContract.Model, SpreadHistoryContract.View> {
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
    public SpreadHistoryPresenter(SpreadHistoryContract.Model model, SpreadHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected fields after super.onDestroy() releases them together with the
        // screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * level: 1 friends the user invited, 2 friends they invited. The totals, through getInviteStatusSuccess.
     */
    public void getInviteStatus(int level) {
        // The totals use the no-loading schedulers, unlike the paged list below, so refreshing
        // them does not bring up the loading display.
        mModel.getInviteStatus(SPUtils.getInstance().getString("token"), level)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyInviteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyInviteBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getInviteStatusSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: token, level, pageNum, pageSize. A page of invited users, through getInviteDataSuccess (loadMore appends).
     */
    public void getInviteData(Map params, boolean loadMore) {
        // params is passed through unchanged, so the caller owns the token and page values; as a
        // raw Map its contents are not type-checked here.
        mModel.getInviteData(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyInviteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyInviteBean> response) {
                        if (response.isSuccess()) {
                            // loadMore is captured from this call, so each reply carries the flag
                            // of the request that produced it, even if another request has started
                            // since; for example, a page-2 reply requested with loadMore true is
                            // appended.
                            mRootView.getInviteDataSuccess(response.getData(), loadMore);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
