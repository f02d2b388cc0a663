/*
 * Fragment-scoped model that returns two RxJava Observables, an IndexBanner response from
 * getlistWheelAdvert and an ActivityIndexBean response from activityIndex. Each is obtained by
 * fetching CommonService from the repository manager and passing the request string through
 * unchanged. Gson and Application are set after construction and nulled on destroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ShowActivityCenterContract;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.activity.ActivityIndexBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ShowActivityCenterModel extends BaseModel implements ShowActivityCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShowActivityCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getlistWheelAdvert(data);
    }

    @Override
    public Observable<BaseResponse<ActivityIndexBean>> activityIndex(String data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityIndex(data);
    }

    /**
     * Calls the base teardown first, then clears the injected fields; anything reading them
     * afterwards gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
