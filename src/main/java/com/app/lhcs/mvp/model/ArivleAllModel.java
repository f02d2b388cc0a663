/*
 * Fragment-scoped model whose single call retrieves a TypeListBean through
 * CommonService.getTypeList using the caller's map. Gson and Application are injected into fields
 * and set to null in onDestroy after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ArivleAllContract;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ArivleAllModel extends BaseModel implements ArivleAllContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArivleAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTypeList(map);
    }
}
