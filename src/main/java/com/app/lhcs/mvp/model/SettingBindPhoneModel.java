/*
 * Provides the two calls of the bind-phone screen: getCode asks for an SMS code and bindPhone
 * submits the binding. Both take raw maps the caller fills and return CommonService Observables
 * without subscribing, so the caller decides the order.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SettingBindPhoneContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Binding a mobile number to the account, and the SMS code for it, for SettingBindPhoneActivity.
 */
@ActivityScope
public class SettingBindPhoneModel extends BaseModel implements SettingBindPhoneContract.Model {
    // Public: the hand-written DaggerSettingBindPhoneComponent sets them (there is no generated injector).
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public SettingBindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The reply is a raw BaseResponse, so the caller reads success or failure from the envelope
     * alone.
     */
    @Override
    public Observable<BaseResponse> getObservableBindPhone(Map bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bindPhone(bodyMap);
    }

    /**
     * RegistModel uses this same getCode endpoint. What the code is for depends on the map the
     * caller passes.
     */
    @Override
    public Observable<BaseResponse> getObservableCode(Map bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCode(bodyMap);
    }
}
