/*
 * Supplies network requests for a second activity-scoped screen. Each request method fetches the
 * CommonService Retrofit interface from the repository manager and returns its Observable
 * unchanged, leaving subscription and error handling to the caller. Besides game list, banner and
 * open-URL calls, this model can request an amount balance. The Gson and Application fields are
 * injected after construction, are never read here, and are cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MaHuYuLeTwoContract;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.MuHuYuLeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MaHuYuLeTwoModel extends BaseModel implements MaHuYuLeTwoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaHuYuLeTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown, then nulls both injected fields; after this call they must not be
     * used.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MuHuYuLeBean>> requestGameList(Map<String, Object> map) {
        // The map is forwarded as given, with no keys added or checked, so the caller supplies all
        // request parameters.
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

    /**
     * Returns the balance body as a String inside BaseResponse; this method does no parsing, so
     * any conversion belongs to the subscriber.
     */
    @Override
    public Observable<BaseResponse<String>> getAmountBalance(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAmountBalance(map);
    }
}
