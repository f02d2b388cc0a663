package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.MineAccountContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * This model has no requests; MineAccountActivity only hosts its pages. It keeps the injected Gson and
 * Application only until onDestroy sets them to null.
 */
@ActivityScope
public class MineAccountModel extends BaseModel implements MineAccountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MineAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
