/*
 * Fetches the details of one draw video for the playback screen. The method passes its params map
 * to the CommonService getlotteryVideoDetail request from the repository manager and returns the
 * Observable with no scheduling or error handling added. Dagger builds one instance per activity
 * scope and injects Gson and the Application, which onDestroy releases after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LotteryVideoRecordPlayContract;
import com.app.lhcs.mvp.model.bean.LotteryVideoDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * One draw video for LotteryVideoRecordPlayActivity.
 */
@ActivityScope
public class LotteryVideoRecordPlayModel extends BaseModel implements LotteryVideoRecordPlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LotteryVideoRecordPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map must already identify the video; nothing here adds or checks keys.
     */
    @Override
    public Observable<BaseResponse<LotteryVideoDetailBean>> getlotteryVideoDetail(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getlotteryVideoDetail(params);
    }
}
