package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.RedEnvelopeRecordContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * The red-envelope records screen asks nothing itself (its pages load their own lists).
 * The injected fields are public so the hand-written component can set them (there is no factory).
 */
@ActivityScope
public class RedEnvelopeRecordModel extends BaseModel implements RedEnvelopeRecordContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RedEnvelopeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
