package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.TreasureHuntContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Fragment-scoped model with no data calls of its own. It only holds Gson and Application while it
 * is alive.
 */
@FragmentScope
public class TreasureHuntModel extends BaseModel implements TreasureHuntContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TreasureHuntModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base teardown and stay null, so later use of them
        // fails.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
