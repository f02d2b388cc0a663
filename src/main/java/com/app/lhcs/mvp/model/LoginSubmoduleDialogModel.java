/*
 * Data access for the verification-code step of a dialog. getObservableCode obtains CommonService
 * from the repository manager and returns its getCode call, forwarding the map unchanged. The
 * response body type is left raw.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LoginSubmoduleDialogContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment-scoped; Dagger sets the two injected fields after the constructor returns.
 */
@FragmentScope
public class LoginSubmoduleDialogModel extends BaseModel implements LoginSubmoduleDialogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginSubmoduleDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getObservableCode(Map map) {
        // Only builds the Observable; the request is sent when a caller subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCode(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so both fields are null once cleanup completes.
        this.mGson = null;
        this.mApplication = null;
    }
}
