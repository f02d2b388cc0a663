/*
 * Data access for the login dialog. Each call obtains the CommonService Retrofit interface from
 * the inherited repository manager and returns that service's login or wxLogin call as an
 * Observable, passing the request map through untouched.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LoginDialogContract;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The activity scope ties an instance to a component of that scope. Dagger sets mGson and
 * mApplication only after the constructor returns.
 */
@ActivityScope
public class LoginDialogModel extends BaseModel implements LoginDialogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getObservableLogin(Map map) {
        // Only builds the Observable; Retrofit sends the request when a caller subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(map);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getObservableWXLogin(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wxLogin(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base cleanup comes first; afterwards both injected
        // fields are null.
        this.mGson = null;
        this.mApplication = null;
    }
}
