/*
 * Supplies the article search request for a fragment-scoped screen. Its one request method fetches
 * the CommonService Retrofit interface from the repository manager and returns the Observable
 * unchanged, leaving subscription and errors to the caller. The Gson and Application fields are
 * injected after construction, are unused here, and are nulled in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MasterColumnContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MasterColumnModel extends BaseModel implements MasterColumnContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MasterColumnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown, then clears both fields; they must not be used after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Calls the service's getArticleSearch2, not a method of the same name; the map is forwarded
     * unchanged.
     */
    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleSearch2(map);
    }
}
