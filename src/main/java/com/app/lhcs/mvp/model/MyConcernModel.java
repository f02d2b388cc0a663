/*
 * Lists followed users through one of two server requests and can unfollow one. Which list request
 * to use is the caller's choice, since both take a params map and yield the same MyConcernBean.
 * Each method gets the CommonService proxy from the repository manager and returns the Observable
 * unchanged. Dagger creates one instance per activity scope, and onDestroy drops the injected Gson
 * and Application.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MyConcernContract;
import com.app.lhcs.mvp.model.bean.MyConcernBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The users someone follows: the current user's (app/my/myConcern) or another user's
 * (app/userHomePage/concernList); and unfollowing.
 */
@ActivityScope
public class MyConcernModel extends BaseModel implements MyConcernContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyConcernModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyConcernBean>> getObserable_concernList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernList(map);
    }

    @Override
    public Observable<BaseResponse<MyConcernBean>> userHomePageConcernList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userHomePageConcernList(params);
    }

    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map map) {
        // Unfollowing does not reload either list here; the presenter must refresh the list or
        // remove the row itself.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCancel(map);
    }
}
