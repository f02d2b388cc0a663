/*
 * Model layer for the corporate income screen. It fetches a list of CorporateIncomeBean records by
 * passing a request map to the CommonService Retrofit interface from the repository manager. Gson
 * and Application are field-injected after construction and cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.CorporateIncomeContract;
import com.app.lhcs.mvp.model.bean.CorporateIncomeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CorporateIncomeModel extends BaseModel implements CorporateIncomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CorporateIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; clearing the fields afterwards stops a destroyed model from
        // still holding the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CorporateIncomeBean>>> chargeCompanyAccount(Map<String, Object> map) {
        // The map is forwarded unchanged as request parameters. No scheduler is applied here, so
        // the caller picks threads when it subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).chargeCompanyAccount(map);
    }
}
