/*
 * Shows the agent programme page and sends the user's application to join it. Both requests read
 * the token from SPUtils when they run and pass only that to the model. Each goes through
 * RxUtils.applySchedulers bound to the view, and stream errors reach the injected RxErrorHandler.
 * The page answer gives the view its data, the application answer gives it the whole response, and
 * a refused answer of either only shows its subMsg. The two calls share no state, so applying does
 * not reload the page; the view must request it again to see the new state.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.AgentDescContract;
import com.app.lhcs.mvp.model.bean.AgentDescBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The agent programme: its rules and the user's state, and applying (with the stored token).
 */
@ActivityScope
public class AgentDescPresenter extends BasePresenter<AgentDescContract.Model, AgentDescContract.View> {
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
    public AgentDescPresenter(AgentDescContract.Model model, AgentDescContract.View rootView) {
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
     * The rules and the user's agent state, through getAgentGgentDesc.
     */
    public void agentGgentDesc() {
        mModel.agentGgentDesc(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AgentDescBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AgentDescBean> response) {
                        if (response.isSuccess()) {
                            // Only the data goes to the view; a success whose data is null is
                            // passed on as null.
                            mRootView.getAgentGgentDesc(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Applies to be an agent; the whole answer goes to getAgentApplySecceed.
     */
    public void agentApply() {
        mModel.agentApply(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Here the view gets the whole response rather than getData, unlike
                            // agentGgentDesc.
                            mRootView.getAgentApplySecceed(response);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
