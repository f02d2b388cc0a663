package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.PurchaseOfColourWebContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * This model has no requests; PurchaseOfColourWebActivity shows a web page. It keeps the injected Gson
 * and Application only until onDestroy sets them to null.
 */
@ActivityScope
public class PurchaseOfColourWebModel extends BaseModel implements PurchaseOfColourWebContract.Model {
    // Public: the hand-written Dagger component sets them (no generated factory or injector).
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public PurchaseOfColourWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
