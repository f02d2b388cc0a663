/*
 * Fulfils the expert forecast host screen's model contract without any request. Dagger builds it
 * per activity scope with the repository manager and then injects Gson and the Application.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.MyExpertForecastContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * MyExpertForecastActivity only hosts its pages (MyExpertForecastSubFragment asks for the rows),
 * so this model has no requests.
 */
@ActivityScope
public class MyExpertForecastModel extends BaseModel implements MyExpertForecastContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyExpertForecastModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
