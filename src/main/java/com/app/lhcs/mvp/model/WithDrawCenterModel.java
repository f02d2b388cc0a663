/*
 * Serves as the data source for the withdraw-center screen. Each query method asks the repository
 * manager for the CommonService Retrofit interface and returns that service's Observable
 * unchanged, with no mapping, caching or error handling done here. Gson and Application arrive as
 * fields after the constructor has run, and onDestroy clears them. None of the query methods read
 * those fields, so the network calls work without them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.WithDrawCenterContract;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.app.lhcs.mvp.model.bean.WithdrawBean;
import com.app.lhcs.mvp.model.bean.WithdrawSatusBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WithDrawCenterModel extends BaseModel implements WithDrawCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is the only constructor input; the two fields are set by the members
     * injector afterwards.
     */
    @Inject
    public WithDrawCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown first, then nulls both injected fields so the model no longer holds
     * the Application once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WithdrawBean>> getUserBankCardList(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserBankCardList(id);
    }

    @Override
    public Observable<BaseResponse<WithdrawSatusBean>> getWithdrawStatus(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWithdrawStatus(id);
    }

    /**
     * Takes a raw Map, so neither key nor value types are checked here; the map goes to the
     * service exactly as the caller built it.
     */
    @Override
    public Observable<BaseResponse> withdrawScore(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).withdrawScore(map);
    }

    @Override
    public Observable<BaseResponse<MyPlatformListBean>> userExchangePlatformList(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userExchangePlatformList(id);
    }
}
