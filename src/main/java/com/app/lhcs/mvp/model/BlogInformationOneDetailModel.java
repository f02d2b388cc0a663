/*
 * Model for the article detail screen. It passes a request map to CommonService and returns that
 * call's Observable, and it clears its two injected fields when destroyed.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BlogInformationOneDetailContract;
import com.app.lhcs.mvp.model.bean.BlogInformationDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 文章详情
 */
@ActivityScope
public class BlogInformationOneDetailModel extends BaseModel implements BlogInformationOneDetailContract.Model {

    /**
     * Set by field injection only after the constructor has returned, so neither field can be used
     * inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BlogInformationOneDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BlogInformationDetailBean>> getInfoDetail(Map<String, Object> map) {
        // The service is looked up from the repository manager on every call, and the map goes
        // through unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInfoDetail(map);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; after that both fields are null, and reading them would
        // throw a NullPointerException.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
