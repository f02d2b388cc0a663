/*
 * Supplies network requests for an activity-scoped screen. Each request method asks the repository
 * manager for the CommonService Retrofit interface and returns that service's Observable without
 * changes, so subscribing, threading and error handling stay with the caller. The Gson and
 * Application fields are set by field injection after the constructor runs and are cleared in
 * onDestroy; none of the shown methods read them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MaHuYuLeContract;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MaHuYuLeModel extends BaseModel implements MaHuYuLeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaHuYuLeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown first, then nulls both injected fields, so any use of mGson or
     * mApplication after this call would hit null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The parameter map goes to the service as given; no keys are added or checked here, so the
     * caller must build every field the request needs.
     */
    @Override
    public Observable<BaseResponse<MuHuYuLeBean>> requestGameList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).requestGameList(map);
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String appHeaderBg) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIndexBanner(appHeaderBg);
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(map);
    }

    @Override
    public Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCompanyAccountRemindPopList(map);
    }
}
