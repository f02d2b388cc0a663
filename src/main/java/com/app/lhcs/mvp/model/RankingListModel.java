/*
 * Fetches the level ranking with the user's token through CommonService and hands back the
 * Observable without subscribing.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.RankingListContract;
import com.app.lhcs.mvp.model.bean.LevelRankingBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The level ranking (app/my/userLevelRanking).
 */
@ActivityScope
public class RankingListModel extends BaseModel implements RankingListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * BaseModel keeps the manager, and the service is looked up through obtainRetrofitService on
     * each call.
     */
    @Inject
    public RankingListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Wraps the service call getLevelRankingBeanData under a different name. The token is
     * forwarded unchecked, and the reply is parsed as LevelRankingBean.
     */
    @Override
    public Observable<BaseResponse<LevelRankingBean>> getObserable_LevelRanking(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLevelRankingBeanData(token);
    }
}
