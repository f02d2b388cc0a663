/*
 * Acts as the data layer for a user's published articles. userPublish obtains CommonService from
 * the inherited repository manager and returns the Observable from its userPublish call, passing
 * the request map through unchanged. The injected Gson and Application are not read here and are
 * set to null in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ArticleHistoryContract;
import com.app.lhcs.mvp.model.bean.UserPublishBeanList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ArticleHistoryModel extends BaseModel implements ArticleHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArticleHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserPublishBeanList>> userPublish(Map<String, Object> postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userPublish(postData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, these fields stay null for the rest of this instance's life.
        this.mGson = null;
        this.mApplication = null;
    }
}
