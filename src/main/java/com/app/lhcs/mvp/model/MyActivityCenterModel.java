/*
 * Data layer for the activity center screen. Each request method asks the inherited repository
 * manager for the CommonService Retrofit interface and returns that call's Observable unchanged,
 * so subscribing and threading are left to the caller. The injected Gson and Application fields
 * are set after construction and cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MyActivityCenterContract;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.activity.ActivityIndexBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyActivityCenterModel extends BaseModel implements MyActivityCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyActivityCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references when the model is torn down. The request methods below read
     * only the inherited mRepositoryManager, so they do not depend on these nulled fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getlistWheelAdvert(type);
    }

    @Override
    public Observable<BaseResponse<ActivityIndexBean>> activityIndex(String param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityIndex(param);
    }
}
