/*
 * Exposes the one card-binding request in its contract. It fetches CommonService through the
 * repository manager and returns the Observable from setMyBindingCard as is. Gson and Application
 * are injected into fields after construction and released in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BindingTransCardContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Cached once per activity-scoped component.
 */
@ActivityScope
public class BindingTransCardModel extends BaseModel implements BindingTransCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindingTransCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> setMyBindingCard(Map<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .setMyBindingCard(hashMap);
    }
}
