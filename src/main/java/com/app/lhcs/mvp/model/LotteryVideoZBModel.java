/*
 * Serves the live draw fragment two streams: the most recent draw result and the list of draw
 * videos. Both methods obtain the CommonService proxy from the repository manager and return its
 * Observable as is. They can therefore be subscribed separately, and the presenter combines or
 * schedules them. One instance exists per fragment scope; Gson and the Application are injected
 * after construction and cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LotteryVideoZBContract;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.LotteryVideoRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Latest draw and draw videos for LotteryVideoZBFragment.
 */
@FragmentScope
public class LotteryVideoZBModel extends BaseModel implements LotteryVideoZBContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LotteryVideoZBModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The Map form of app/index/lastLotteryRecord, as ChatModel uses it.
     */
    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lastLotteryRecord2(params);
    }

    @Override
    public Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(Map<String, Object> params) {
        // This is the same listLotteryVideo request that LotteryVideoRecordChildModel makes, so
        // both screens send params in the form the service expects.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listLotteryVideo(params);
    }
}
