/*
 * Activity-scoped model that sends three requests through the common Retrofit service:
 * userHomePageIndex, commitCocern and concernCancel. Each call returns the service's Observable
 * unchanged. The repository manager comes through the constructor, and Gson and Application come
 * through field injection. onDestroy clears both fields after the base cleanup runs.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.UserHomePageContract;
import com.app.lhcs.mvp.model.bean.MineBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserHomePageModel extends BaseModel implements UserHomePageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MineBean>> userHomePageIndex(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userHomePageIndex(map);
    }

    @Override
    public Observable<BaseResponse> requestCommitCocern(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCocern(map);
    }

    @Override
    public Observable<BaseResponse> requestCommitCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCancel(map);
    }

}
