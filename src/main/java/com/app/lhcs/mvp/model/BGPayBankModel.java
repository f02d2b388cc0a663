package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.BGPayBankContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model of BGPayBankActivity. The contract declares no request: the screen binds the GB wallet
 * with a plain EasyHttp request.
 */
@ActivityScope
public class BGPayBankModel extends BaseModel implements BGPayBankContract.Model {
    /**
     * Public so that the hand-written component (another package, no generated injector) can set
     * them, as Dagger's factory would.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public BGPayBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
