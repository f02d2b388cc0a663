/*
 * Forwards the agent description request and the agent application request to CommonService, each
 * with a single string, and returns the Observable so that the caller controls subscription.
 * agentApply yields an untyped BaseResponse, so only the wrapper is available. Gson and
 * Application are set by field injection and cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AgentDescContract;
import com.app.lhcs.mvp.model.bean.AgentDescBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AgentDescModel extends BaseModel implements AgentDescContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgentDescModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication=null;
    }


    /**
     * The service is looked up through the repository manager on each call, and the parameter is
     * forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<AgentDescBean>> agentGgentDesc(String param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).agentGgentDesc(param);
    }

    @Override
    public Observable<BaseResponse> agentApply(String param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).agentApply(param);
    }
}
