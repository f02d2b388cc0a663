/*
 * Data access for the login screen. It obtains the CommonService Retrofit interface from the
 * repository manager on each call and returns the service's login or wxLogin Observable, with the
 * caller's map passed through as the request parameters.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LoginContract;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped; Dagger fills mGson and mApplication only after construction, so the constructor
 * cannot use them.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getObservableLogin(Map map) {
        // No request is made here; the call runs only when the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(map);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getObservableWXLogin(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wxLogin(map);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then both injected references are dropped, leaving the
        // fields null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
