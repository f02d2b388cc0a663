/*
 * Model behind a publishing screen that wraps five CommonService calls: a commit, single and list
 * article content lookups and an article details lookup, all keyed by a caller-built map, plus a
 * multipart community post. Each method fetches the Retrofit service from the inherited repository
 * manager and hands back its Observable directly; Gson and Application are injected fields
 * released in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.JlPublishContract;
import com.app.lhcs.mvp.model.bean.ArticleBean;
import com.app.lhcs.mvp.model.bean.ArticleDetailsBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class JlPublishModel extends BaseModel implements JlPublishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JlPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getObserableJlcommit(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).jlCommit(map);
    }

    @Override
    public Observable<BaseResponse<ArticleBean>> getObserableArticleConent(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).articleConent(map);
    }

    /**
     * Returns a list payload, while getObserableArticleConent returns a single ArticleBean from
     * the articleConent request.
     */
    @Override
    public Observable<BaseResponse<List<ArticleBean>>> getArticleConentList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).articleConentList(map);
    }

    /**
     * Despite the parameter name, map is a list of multipart parts, forwarded with the version
     * number to communityPublishV2; the model neither builds nor checks the parts.
     */
    @Override
    public Observable<BaseResponse> getObserableCommunityCommit(List<MultipartBody.Part> map, int version) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).communityPublishV2(map, version);
    }
    @Override
    public Observable<BaseResponse<ArticleDetailsBean>> getObservableDetailsDtail(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleDetails(map);
    }
}
