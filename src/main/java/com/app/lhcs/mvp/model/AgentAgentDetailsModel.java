/*
 * Fetches agent brokerage-record details by passing a single string parameter to CommonService and
 * returning the Observable without subscribing. Gson and Application are injected into fields
 * after construction, and onDestroy sets them to null after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AgentAgentDetailsContract;
import com.app.lhcs.mvp.model.bean.AgentDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AgentAgentDetailsModel extends BaseModel implements AgentAgentDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgentAgentDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication=null;
    }

    /**
     * The service is fetched from the repository manager on each call, and the parameter is
     * forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<AgentDetailBean>> agentListBrokerageRecord(String param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).agentListBrokerageRecord(param);
    }

}
