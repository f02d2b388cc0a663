/*
 * Supplies share-ranking data as an RxJava Observable by fetching the CommonService Retrofit
 * interface from the repository manager and forwarding the request string to it. The Gson and
 * Application fields are filled in after construction and cleared again in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ShareRankingContract;
import com.app.lhcs.mvp.model.bean.ShareRankingBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShareRankingModel extends BaseModel implements ShareRankingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareRankingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first and then drops both field references, so any read of them after
     * destruction sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes data through unchanged, and looks the service up on every call instead of keeping it
     * in a field.
     */
    @Override
    public Observable<BaseResponse<ShareRankingBean>> getObserable_ShareRanking(String data) {
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getShareRankingBeanData(data);
    }

}
