/*
 * Backs a fragment-scoped list screen with five requests: loading a list page, and setting or
 * cancelling thumb-up and thumb-down votes. Every method obtains CommonService from the repository
 * manager and returns its Observable unchanged, so parameters and response handling belong to the
 * caller. The Gson and Application fields are injected after construction and released in
 * onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BlogInformationFourContract;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance per fragment-scoped component, unlike the activity-scoped models beside it.
 */
@FragmentScope
public class BlogInformationFourModel extends BaseModel implements BlogInformationFourContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BlogInformationFourModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<BlogInformationBean>>> getInfoListInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInfoListInfo(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUp(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUpCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getThumbUpCancel(map);
    }

    @Override
    public Observable<BaseResponse> getThumbDown(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getThumbDown(map);
    }

    @Override
    public Observable<BaseResponse> getThumbDownCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getThumbDownCancel(map);
    }

}
