/*
 * Model for ChatPartContract with no request methods of its own; it keeps the repository manager
 * through BaseModel and gets Gson and Application by field injection after its constructor runs.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.ChatPartContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class ChatPartModel extends BaseModel implements ChatPartContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatPartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
