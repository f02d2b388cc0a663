/*
 * Model for a fragment that lists items and records votes. One method fetches the list and four
 * send thumb up, thumb up cancel, thumb down and thumb down cancel requests. Each one looks up
 * CommonService from the repository manager and returns its Observable unchanged.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BlogInformationThreeContract;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class BlogInformationThreeModel extends BaseModel implements BlogInformationThreeContract.Model {

    /**
     * Filled by field injection after construction and nulled in onDestroy, so it is usable only
     * between those two points.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BlogInformationThreeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 微博列表
     */
    @Override
    public Observable<BaseResponse<List<BlogInformationBean>>> getInfoListInfo(Map<String, Object> map) {
        // The same service endpoint used by the other list models; the map carries whatever query
        // parameters the caller puts in it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInfoListInfo(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUp(Map<String, Object> map) {
        // This goes to the service's thumbUp method, whose name differs from this one.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUpCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getThumbUpCancel(map);
    }

    @Override
    public Observable<BaseResponse> getThumbDown(Map<String, Object> map) {
        // Like the other vote calls, this adds no threading or error handling; the subscriber has
        // to supply both.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getThumbDown(map);
    }

    @Override
    public Observable<BaseResponse> getThumbDownCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getThumbDownCancel(map);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first; afterwards both injected fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
