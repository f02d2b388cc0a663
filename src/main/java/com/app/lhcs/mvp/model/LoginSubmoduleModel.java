/*
 * Data access for fetching a verification code inside a fragment. getObservableCode obtains the
 * CommonService Retrofit interface from the repository manager and returns its getCode call with
 * the caller's map as parameters. The response body type is left raw.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LoginSubmoduleContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment-scoped; the injected fields are filled only after construction.
 */
@FragmentScope
public class LoginSubmoduleModel extends BaseModel implements LoginSubmoduleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginSubmoduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getObservableCode(Map map) {
        // The Observable is only built here; the request goes out when it is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCode(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first; afterwards mGson and mApplication are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
