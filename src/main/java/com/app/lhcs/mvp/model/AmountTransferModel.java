/*
 * Model that makes no network calls of its own. It holds the repository manager through its base
 * class, gets Gson and Application through field injection, and onDestroy runs the base cleanup
 * before dropping both fields.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.AmountTransferContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class AmountTransferModel extends BaseModel implements AmountTransferContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AmountTransferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
