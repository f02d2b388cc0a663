/*
 * Requests the monthly account statistics for the logged-in user. The method passes the token to
 * the CommonService accountMonthlyStat request obtained from the repository manager and returns
 * the Observable, which sends nothing until subscribed. Dagger builds one instance per activity
 * scope and injects Gson and the Application, which onDestroy clears.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MonthlyStatContract;
import com.app.lhcs.mvp.model.bean.MonthlyStatBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Monthly account statistics for MonthlyStatActivity.
 */
@ActivityScope
public class MonthlyStatModel extends BaseModel implements MonthlyStatContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MonthlyStatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MonthlyStatBean>> accountMonthlyStat(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).accountMonthlyStat(token);
    }
}
