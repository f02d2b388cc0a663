/*
 * Looks up a single draw for the detail screen. The method fetches the CommonService proxy from
 * the repository manager and returns the lotteryeDetail Observable, which sends its request only
 * when subscribed. Dagger creates one instance per activity scope; the injected Gson and
 * Application are released in onDestroy after the base class cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LotteryeDetailContract;
import com.app.lhcs.mvp.model.bean.LotteryeDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * One draw of the history list for LotteryeDetailActivity.
 */
@ActivityScope
public class LotteryeDetailModel extends BaseModel implements LotteryeDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LotteryeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The argument is the record id of the history list, sent as the id field.
     */
    @Override
    public Observable<BaseResponse<LotteryeDetailBean>> getObserable_lotteryeDetail(String id) {
        // No check is made on id here, so a null or empty value is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lotteryeDetail(id);
    }
}
