package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.LotteryVideoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * This model has no requests; LotteryVideoActivity only hosts its pages. It keeps the injected Gson and
 * Application only until onDestroy sets them to null.
 */
@ActivityScope
public class LotteryVideoModel extends BaseModel implements LotteryVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LotteryVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
