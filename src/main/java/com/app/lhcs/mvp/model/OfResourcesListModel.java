/*
 * Turns the screen's requests for article lists and a banner into Observables from the Retrofit
 * CommonService held by the repository manager. Each method passes its parameter map through
 * unchanged. None adds threading, caching or error handling, so the caller subscribes, picks
 * schedulers and reads the BaseResponse.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.OfResourcesListContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.BannerTwo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * One author's articles (search by username/authorId) or one section's articles, and the section's
 * banner; the same requests as ArticleModel.
 */
@ActivityScope
public class OfResourcesListModel extends BaseModel implements OfResourcesListContract.Model {
    /**
     * Dagger fills this after the constructor runs, which is why the field cannot be private.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OfResourcesListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then the injected references are dropped so the model holds
     * neither after the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Both searches return ArticleSearchBean. The method the caller picks decides the
     * CommonService endpoint, and the map's keys are left to the caller.
     */
    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleSearch(map);
    }

    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch2(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleSearch2(map);
    }

    @Override
    public Observable<BaseResponse<BannerTwo>> getObservableBannerTwo(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBannerTwo(map);
    }
}
