/*
 * Loads the agent brokerage page for the signed-in user and hands it to the view. The token is
 * read from SPUtils at call time, so the request uses whatever token is stored when
 * agentListBrokerageRecord runs. A successful answer passes its data to
 * getAgentListBrokerageRecord; any other answer shows its subMsg. Stream errors go to the injected
 * RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.AgentAgentDetailsContract;
import com.app.lhcs.mvp.model.bean.AgentDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The agent's brokerage page (with the stored token).
 */
@ActivityScope
public class AgentAgentDetailsPresenter extends BasePresenter<AgentAgentDetailsContract.Model, AgentAgentDetailsContract.View> {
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
    public AgentAgentDetailsPresenter(AgentAgentDetailsContract.Model model, AgentAgentDetailsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy leaves the presenter holding no Application,
        // AppManager or loader once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The agent's profile, brokerage total and brokerage records, through getAgentListBrokerageRecord.
     */
    public void agentListBrokerageRecord() {
        // The token is not checked here; whatever SPUtils returns for "token" is passed on to the
        // model as it is.
        mModel.agentListBrokerageRecord(SPUtils.getInstance().getString("token"))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AgentDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AgentDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getAgentListBrokerageRecord(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
