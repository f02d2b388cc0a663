/*
 * An activity-scoped model with three request methods. Each one obtains CommonService from the
 * repository manager and returns that service's Observable for validateCode, getCode or
 * forwordPass. Arguments pass through untouched, and onDestroy drops the injected Gson and
 * Application after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ForgetContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ForgetModel extends BaseModel implements ForgetContract.Model {
   @Inject Gson mGson;
   @Inject Application mApplication;

    @Inject
    public ForgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this call mGson and mApplication are null, so any later use of them in this instance
     * would fail.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse> getObservableValidateCode(String phone,String code,String usage) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validateCode(phone,code,usage);
    }

    @Override
    public Observable<BaseResponse> getObservableCode(Map map) {

        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getCode(map);
    }
    @Override
    public Observable<BaseResponse> getObservableForwordPass(Map map) {

        return  mRepositoryManager.obtainRetrofitService(CommonService.class).forwordPass(map);
    }
}
