/*
 * Wraps three CommonService calls behind its contract. Each method obtains the Retrofit service
 * from the repository manager inherited from BaseModel and returns that service's Observable
 * unchanged, with no mapping, caching or error handling here. The Gson and Application fields are
 * set by Dagger after construction and cleared in onDestroy, and none of the request methods reads
 * them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BindingAccountContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * One instance is kept per activity-scoped component, so the model lives as long as that
 * component.
 */
@ActivityScope
public class BindingAccountModel extends BaseModel implements BindingAccountContract.Model {
    /**
     * Set after the constructor runs, so it is still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindingAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<PingtaiBean.ListBean>>> getPingtaiList(String latitude) {
        // The second argument is always the fixed string "1"; only the latitude string varies per
        // call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getPingtaiBean(latitude, "1");
    }

    @Override
    public Observable<BaseResponse> bindingPlatformAccount(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .bindingPlatformAccount(map);
    }

    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .activityBuyVip(hashMap);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped so the model no
        // longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
