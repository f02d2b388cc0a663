/*
 * Wraps four CommonService calls as RxJava Observables. Two fetch data: a list of
 * PingtaiBean.ListBean items and an ExchangeInfoBean. Two submit request maps, one returning a
 * plain BaseResponse and the other a BaseResponse that carries a String. Each method gets the
 * Retrofit service from the inherited repository manager and forwards its arguments unchanged.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.TixianContract;
import com.app.lhcs.mvp.model.bean.ExchangeInfoBean;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TixianModel extends BaseModel implements TixianContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TixianModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Run after the base cleanup; once this runs, mGson and mApplication are null for the rest
        // of the model's life.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<PingtaiBean.ListBean>>> getPingtaiList(String url, String type) {
        // url and type are passed on unchanged, and the response wraps a List rather than a single
        // bean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPingtaiBean(url, type);
    }

    @Override
    public Observable<BaseResponse> commitTixina(Map map) {
        // The raw BaseResponse carries no typed payload, so callers can only read its envelope.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitTixina(map);
    }

    @Override
    public Observable<BaseResponse<String>> commitChargeTixina(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitChargeTixina(map);
    }

    @Override
    public Observable<BaseResponse<ExchangeInfoBean>> getExchangeInfo(String url) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getExchangeInfo(url);
    }
}
