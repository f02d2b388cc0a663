/*
 * Model for the customer service screen. It holds injected Gson and Application references but
 * makes no requests. onDestroy runs the base cleanup and then clears both fields.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.CustomerServiceContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class CustomerServiceModel extends BaseModel implements CustomerServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomerServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
