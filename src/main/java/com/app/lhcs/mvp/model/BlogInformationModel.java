/*
 * A fragment-scoped model with no request methods of its own. It only holds the injected Gson and
 * Application and clears them, after the base cleanup, when destroyed.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.BlogInformationContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Scoped to a fragment component, which keeps one instance for that component's lifetime.
 */
@FragmentScope
public class BlogInformationModel extends BaseModel implements BlogInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BlogInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
