/*
 * Fetches the invite ranking for its screen with one token-only request on the Retrofit
 * CommonService. The result comes back as an unsubscribed Observable whose data parses into
 * ShareRankingBean.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.PromotionRankingContract;
import com.app.lhcs.mvp.model.bean.ShareRankingBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The invite ranking (app/my/inviteRanking), read into ShareRankingBean.
 */
@ActivityScope
public class PromotionRankingModel extends BaseModel implements PromotionRankingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * BaseModel stores the repository manager that getInviteRankingData uses to obtain
     * CommonService.
     */
    @Inject
    public PromotionRankingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token is forwarded unchecked, and failures surface through the returned Observable's
     * error path or the BaseResponse.
     */
    @Override
    public Observable<BaseResponse<ShareRankingBean>> getInviteRankingData(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInviteRankingData(token);
    }
}
