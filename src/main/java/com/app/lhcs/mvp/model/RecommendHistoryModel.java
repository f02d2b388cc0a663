/*
 * Requests the recommendation history for a body map through
 * CommonService.getChatRecommendHistory. It returns an Observable of RecommendHistoryBean and
 * leaves subscription and threading to the caller.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.RecommendHistoryContract;
import com.app.lhcs.mvp.model.bean.RecommendHistoryBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Past plans of a chat recommendation category.
 * The injected fields are public so the hand-written component can set them (there is no factory).
 */
@ActivityScope
public class RecommendHistoryModel extends BaseModel implements RecommendHistoryContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RecommendHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The category travels in the map the caller builds, and this method forwards it without
     * reading or changing it.
     */
    @Override
    public Observable<BaseResponse<RecommendHistoryBean>> getChatRecommendHistory(Map<String, Object> bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChatRecommendHistory(bodyMap);
    }
}
