/*
 * Fragment-scoped model for invite data that fetches CommonService from the repository manager on
 * each call. It forwards a raw parameter map to getInviteData, or a passport code and an integer
 * reward to getInviteStatus. Both return the service's Observable of MyInviteBean. Gson and
 * Application are injected after construction and nulled on destroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SpreadHistoryContract;
import com.app.lhcs.mvp.model.bean.MyInviteBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class SpreadHistoryModel extends BaseModel implements SpreadHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SpreadHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown before dropping the field references, leaving both null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The Map is a raw type, so any key and value types compile here; nothing is checked before it
     * reaches the service.
     */
    @Override
    public Observable<BaseResponse<MyInviteBean>> getInviteData(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInviteData(map);
    }

    @Override
    public Observable<BaseResponse<MyInviteBean>> getInviteStatus(String passportCode, int reward) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInviteStatus(passportCode,reward);
    }
}
