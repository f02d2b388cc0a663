/*
 * Requests the agent's own information from CommonService with a single string parameter and
 * returns the Observable unsubscribed. The repository manager comes through the constructor. Gson
 * and Application are injected afterwards into package-private fields, and onDestroy sets them to
 * null after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AgentMyInfoContract;
import com.app.lhcs.mvp.model.bean.AgentMyInfoBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AgentMyInfoModel extends BaseModel implements AgentMyInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgentMyInfoModel(IRepositoryManager repositoryManager) {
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
    public Observable<BaseResponse<AgentMyInfoBean>> agentMyInfo(String param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).agentMyInfo(param);
    }
}
