/*
 * Network access for the daily help detail screen. Four methods each ask the repository manager
 * for CommonService on every call and return its Observable: they load activity details, submit an
 * activity action, fetch share data and report a finished share. Gson and Application are
 * field-injected and nulled in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.DailyHelpDetailContract;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DailyHelpDetailModel extends BaseModel implements DailyHelpDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DailyHelpDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<DailyHelpDetailBean>> dailyHelpDetail(String activeId) {
        // The activeId is passed through as is; this method does no check for a null or empty id.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dailyHelpDetail(activeId);
    }

    @Override
    public Observable<BaseResponse> activityHandle(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityHandle(map);
    }

    /**
     * Takes a raw Map, so neither keys nor value types are checked at compile time; the caller
     * must build the parameters the service expects.
     */
    @Override
    public Observable<BaseResponse<NewShareBean>> indexShareDataInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).indexShareDataInfo(map);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        // Maps the contract's getObserableShareSuccess method onto the service's finishShare call,
        // so the two names differ.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).finishShare(map);
    }
}
