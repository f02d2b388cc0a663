/*
 * Runs the help flow against the model. dailyHelpSearch loads what the user gave and earned today,
 * dailyHelpUserFind looks a user up by invite code, and dailyHelpProvideHelp helps a user by id.
 * The help call takes the found user's id, but the presenter keeps nothing between the calls, so
 * the view must carry it. Each success answer goes to its own view method, and any other answer
 * shows its subMsg.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.ProvideHelpContract;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpSearchBean;
import com.app.lhcs.mvp.model.bean.activity.HelpUserBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Helping other users: the user's helping today, finding a user by invite code, helping that user.
 */
@ActivityScope
public class ProvideHelpPresenter extends BasePresenter<ProvideHelpContract.Model, ProvideHelpContract.View> {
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
    public ProvideHelpPresenter(ProvideHelpContract.Model model, ProvideHelpContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; every request passes
        // mErrorHandler to its subscriber, so none should run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The helps the user gave today and the amounts they earned, through getDailyHelpSearchSucceed.
     */
    public void dailyHelpSearch() {
        // Only the stored token is sent; the caller builds no map for this one.
        mModel.dailyHelpSearch(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DailyHelpSearchBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DailyHelpSearchBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDailyHelpSearchSucceed(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: token, inviteCode. The user of that code, through getDailyHelpUserFindSucceed.
     */
    public void dailyHelpUserFind(Map<String, Object> params) {
        // The caller's map goes to the model unchanged, so the caller must put in the token and
        // the invite code.
        mModel.dailyHelpUserFind(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HelpUserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HelpUserBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getDailyHelpUserFindSucceed(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * params: token, userId. Helps that user; the help's order number (the answer's data) goes to
     * getDailyHelpProvideHelpSucceed.
     */
    public void dailyHelpProvideHelp(Map<String, Object> params) {
        // Uses a raw BaseResponse, so getData returns an untyped object here.
        mModel.dailyHelpProvideHelp(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // A null data becomes an empty string; otherwise String.valueOf turns
                            // the object into text. For example, null data gives "" and the view
                            // still gets the success call.
                            mRootView.getDailyHelpProvideHelpSucceed(response.getData() == null ? "" : String.valueOf(response.getData()));
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
