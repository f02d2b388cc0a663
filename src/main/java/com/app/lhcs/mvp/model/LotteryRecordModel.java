/*
 * Supplies the draw record fragment with two independent request streams, one for past draws and
 * one for the ad list. Each obtains the CommonService proxy from the repository manager and
 * returns the service Observable untouched, so the two can be subscribed in any order or together.
 * Dagger creates one instance per fragment scope, and onDestroy drops the injected Gson and
 * Application after the base class cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LotteryRecordContract;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.LotteryRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Draw history and ads for LotteryRecordFragment.
 */
@FragmentScope
public class LotteryRecordModel extends BaseModel implements LotteryRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LotteryRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LotteryRecordBean>> getObserable_lotteryHistory(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lotteryHistory(params);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> params) {
        // This is the same listAdvertByType call that InfoStatisticsModel makes; the kind of ad is
        // chosen only by what the params map holds.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listAdvertByType(params);
    }
}
