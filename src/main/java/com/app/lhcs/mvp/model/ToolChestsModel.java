/*
 * Returns article-search results as an RxJava Observable by looking up the CommonService Retrofit
 * interface through the inherited repository manager and forwarding the request map to it. Dagger
 * constructs it with the manager and then sets Gson and Application, which onDestroy nulls after
 * the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ToolChestsContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ToolChestsModel extends BaseModel implements ToolChestsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ToolChestsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch2(Map map) {
        // The map is not inspected or copied here, so any change the caller makes to it before the
        // request is sent is what the service sees.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleSearch2(map);
    }
}
