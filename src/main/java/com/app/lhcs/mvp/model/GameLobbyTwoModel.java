/*
 * An activity-scoped model that declares no request methods. It holds field-injected Gson and
 * Application, and after the base cleanup in onDestroy it sets both to null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.GameLobbyTwoContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class GameLobbyTwoModel extends BaseModel implements GameLobbyTwoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GameLobbyTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * After destruction both references are null, so any later use of them in this instance would
     * fail.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
