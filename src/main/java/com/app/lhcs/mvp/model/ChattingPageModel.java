/*
 * Fragment-scoped model for ChattingPageContract with one request: getMessageOverview obtains
 * CommonService from the repository manager and returns its Observable for the given instanceId
 * without subscribing. Gson and Application arrive by field injection and are released in
 * onDestroy after BaseModel's cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ChattingPageContract;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ChattingPageModel extends BaseModel implements ChattingPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChattingPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String instanceId) {
        // instanceId is passed straight through with no null or empty check.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMessageOverview(instanceId);
    }
}
