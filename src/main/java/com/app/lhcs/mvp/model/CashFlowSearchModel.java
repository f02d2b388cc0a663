/*
 * Activity-scoped data source for the account-detail list. getAccountDetailList takes
 * CommonService from the repository manager and returns its Observable of
 * BaseResponse<CashFlowSearchBean> unchanged, leaving subscription, threading and errors to the
 * caller. Gson and Application are injected after construction and cleared on destroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.CashFlowSearchContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CashFlowSearchModel extends BaseModel implements CashFlowSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CashFlowSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CashFlowSearchBean>> getAccountDetailList(Map<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getAccountDetailList(params);
    }
}
