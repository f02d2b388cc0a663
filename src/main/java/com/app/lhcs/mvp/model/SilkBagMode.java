/*
 * Activity-scoped model with three request methods. getTodaySlikBag and getSlikBagList take a
 * parameter map, while getObservableYearsList takes none. Each one looks up CommonService through
 * the repository manager and returns that service's Observable without transforming it. Gson and
 * Application are injected after construction and cleared on destroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SilkBagContract;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.model.bean.SlikBagBean;
import com.app.lhcs.mvp.model.bean.SlikBagListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SilkBagMode extends BaseModel implements SilkBagContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SilkBagMode(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base teardown, so they must not be read once the model
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map reaches the service as is; which keys the request needs is up to CommonService, and
     * nothing is checked here.
     */
    @Override
    public Observable<BaseResponse<SlikBagBean>> getTodaySlikBag(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTodaySlikBag(data);
    }

    @Override
    public Observable<BaseResponse<SlikBagListBean>> getSlikBagList(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSlikBagList(data);
    }

    @Override
    public Observable<BaseResponse<ListYearsBean>> getObservableYearsList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getListYears();
    }
}
