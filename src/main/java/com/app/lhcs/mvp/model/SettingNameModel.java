/*
 * Wraps two CommonService requests for the nickname screen: a rename and a VIP purchase. Each
 * method obtains the Retrofit service from the repository manager and returns its Observable
 * unchanged, so the presenter subscribes and handles the result. onDestroy drops the injected Gson
 * and Application after the base class's own cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SettingNameContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Nickname change (it uses up a rename) and the VIP purchase that grants more, for
 * SettingNameActivity.
 */
@ActivityScope
public class SettingNameModel extends BaseModel implements SettingNameContract.Model {
    // Public: the hand-written DaggerSettingNameComponent sets them (there is no generated injector).
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public SettingNameModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getObservableUsername(String name, String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateUsername(token, name);
    }

    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityBuyVip(bodyMap);
    }
}
