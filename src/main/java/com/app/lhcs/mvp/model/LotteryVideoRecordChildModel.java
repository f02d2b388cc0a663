/*
 * Loads the draw video list for a child page. The single method forwards the params map to the
 * CommonService listLotteryVideo request obtained from the repository manager and returns its
 * Observable, which runs only when subscribed. One instance lives per fragment scope; Dagger
 * injects Gson and the Application after construction, and onDestroy clears them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LotteryVideoRecordChildContract;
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
 * Draw video list for LotteryVideoRecordChildFragment.
 */
@FragmentScope
public class LotteryVideoRecordChildModel extends BaseModel implements LotteryVideoRecordChildContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LotteryVideoRecordChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The payload is a List inside BaseResponse, so the caller should check it before use when a
     * page comes back empty.
     */
    @Override
    public Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listLotteryVideo(params);
    }
}
