/*
 * Fetches the fans ranking through CommonService with the user token and returns it as an
 * Observable the activity's presenter subscribes to.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.FanChartsContract;
import com.app.lhcs.mvp.model.bean.FansRankingBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fans ranking for FanChartsActivity.
 */
@ActivityScope
public class FanChartsModel extends BaseModel implements FanChartsContract.Model {
    /**
     * Dagger fills these after the constructor; they must not be private for field injection to
     * work.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FanChartsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Only the token is sent; nothing else is added here.
     */
    @Override
    public Observable<BaseResponse<FansRankingBean>> getObserable_FansRanking(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFansRankingBeanData(token);
    }
}
