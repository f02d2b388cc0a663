/*
 * Holds only the injected Gson and Application and releases them in onDestroy. It implements the
 * contract without any request method, so a new request would also have to be declared in
 * YuEBaoFundingDetailsContract.Model.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.mvp.contract.YuEBaoFundingDetailsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * This model has no requests: YuEBaoFundingDetailsActivity only hosts the list fragments, which load
 * through YuEBaoFundingDetailsListModel.
 */
@ActivityScope
public class YuEBaoFundingDetailsModel extends BaseModel implements YuEBaoFundingDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public YuEBaoFundingDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
