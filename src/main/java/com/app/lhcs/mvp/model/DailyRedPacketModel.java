/*
 * Requests for the daily red packet screen. One call loads main page data for an activity id and
 * another claims the packet, both through CommonService taken from the repository manager on each
 * call. Gson and Application are set by field injection and released in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.DailyRedPacketContract;
import com.app.lhcs.mvp.model.bean.activity.DailyRedPacketBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DailyRedPacketModel extends BaseModel implements DailyRedPacketContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public DailyRedPacketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clearing follows the base cleanup, so the destroyed model no longer references the
        // Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<DailyRedPacketBean>> dailyRedPacketMainPage(String activeId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dailyRedPacketMainPage(activeId);
    }

    @Override
    public Observable<BaseResponse<Double>> receiveDailyRedPacket(String activeId) {
        // The payload is a Double inside BaseResponse, passed on to the subscriber without
        // conversion.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveDailyRedPacket(activeId);
    }
}
