package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.GramLobbyContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The live game lobby shows the platform's page, so this model has no requests. It keeps the
 * injected Gson and Application only until onDestroy sets them to null.
 */
@ActivityScope
public class GramLobbyModel extends BaseModel implements GramLobbyContract.Model {
    // Public: the hand-written Dagger component sets them (no generated factory or injector).
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public GramLobbyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
