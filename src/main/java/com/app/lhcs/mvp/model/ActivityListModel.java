/*
 * Passes the activity-list, VIP-purchase and activity-handling requests to CommonService as
 * parameter maps and returns the Observable without subscribing; the service is fetched from the
 * repository manager on each call. Unlike the activity-scoped models, this class carries fragment
 * scope. Gson and Application arrive by field injection after the constructor runs, and onDestroy
 * sets them to null after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ActivityListContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.app.lhcs.mvp.model.bean.activity.ActivityListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ActivityListModel extends BaseModel implements ActivityListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public ActivityListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication=null;
    }

    /**
     * The map goes through as it is: the caller decides its keys and values, and this class adds
     * and checks nothing.
     */
    @Override
    public Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).mineActivityList(map);
    }

    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityBuyVip(map);
    }

    @Override
    public Observable<BaseResponse> activityHandle(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityHandle(map);
    }

}
