/*
 * Acts as the data layer for the article search screen. getObservableArticleSearch obtains
 * CommonService from the inherited repository manager and returns its getArticleSearch Observable
 * with the caller's map unchanged. Gson and Application are injected but unused, and are cleared
 * in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ArticleQueryContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ArticleQueryModel extends BaseModel implements ArticleQueryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArticleQueryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 搜索
     */
    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map postData) {
        // Calls the same getArticleSearch endpoint as ArticleModel.getObservableArticleSearch.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleSearch(postData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs, both injected fields stay null for the rest of this instance's life.
        this.mGson = null;
        this.mApplication = null;
    }
}
