/*
 * Forwards a single token-keyed request to CommonService and returns its UserScoreBean response
 * unsubscribed.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.HandselContract;
import com.app.lhcs.mvp.model.bean.UserScoreBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The user's score for HandselActivity.
 */
@ActivityScope
public class HandselModel extends BaseModel implements HandselContract.Model {
    /**
     * Injected by Dagger once the constructor has finished; non-private so field injection can set
     * them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HandselModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base class tears down, so this activity-scoped model
     * keeps no references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The argument is sent as the token field.
     */
    @Override
    public Observable<BaseResponse<UserScoreBean>> getObservableUserScore(String token) {
        // A null or empty token is not checked here and goes to the service as it is.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserScore(token);
    }
}
