/*
 * Activity-scoped model for the MyAmountTranstfer contract that holds only its repository manager
 * plus the injected Gson and Application fields. It declares no request methods of its own, and
 * onDestroy runs the base teardown before nulling both injected fields.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.MyAmountTranstferContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyAmountTranstferModel extends BaseModel implements MyAmountTranstferContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyAmountTranstferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
