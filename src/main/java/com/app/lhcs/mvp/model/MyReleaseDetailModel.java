/*
 * Fetches one of the user's own posts. The method forwards the map to the CommonService
 * myPublishDetail request from the repository manager and returns the Observable, which runs only
 * when subscribed; no scheduling or error mapping is added. There is one instance per activity
 * scope; Gson and the Application are injected after construction and cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MyReleaseDetailContract;
import com.app.lhcs.mvp.model.bean.MyPublishDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * One of the current user's posts with its review state (app/my/myPublishDetail).
 */
@ActivityScope
public class MyReleaseDetailModel extends BaseModel implements MyReleaseDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyReleaseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyPublishDetailBean>> getObserable_myPublishDetail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myPublishDetail(map);
    }
}
