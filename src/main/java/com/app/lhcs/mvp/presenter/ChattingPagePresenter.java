/*
 * Fetches the chat conversation overview for a caller-supplied token and hands it to the view. The
 * model builds the request, RxUtils applies schedulers bound to the view, and the injected
 * RxErrorHandler receives transport failures. Dagger builds the presenter through the constructor
 * and then fills the four public fields, so requestOverviewMessage needs them set and must not run
 * after onDestroy has cleared them.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ChattingPageContract;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The conversation list of the chat hub (ChattingPageFragment).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@FragmentScope
public class ChattingPagePresenter extends BasePresenter<ChattingPageContract.Model, ChattingPageContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, which routes network and parse errors through it
     * instead of onNext.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ChattingPagePresenter(ChattingPageContract.Model model, ChattingPageContract.View rootView) {
        // BasePresenter keeps these as mModel and mRootView, which the request below uses.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the application or
        // framework objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** Loads the conversations; a refused request shows the server's words. */
    public void requestOverviewMessage(String token) {
        mModel.getMessageOverview(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessagesOverviewBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatMessagesOverviewBean> response) {
                        // Only a served answer reaches reqDataSuccess; a refused one shows the
                        // server's sub-message and leaves the view's callback uncalled.
                        if (response.isSuccess()) {
                            mRootView.reqDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
