/*
 * Returns type-list and activity-banner data as RxJava Observables. Each call asks the inherited
 * repository manager for the CommonService Retrofit interface and forwards its argument to it
 * unchanged. Dagger builds one per activity scope: it passes the manager to the constructor and
 * sets Gson and Application afterwards, and onDestroy clears those fields.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SuperiorContract;
import com.app.lhcs.mvp.model.bean.ActivitysBannerBean;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SuperiorModel extends BaseModel implements SuperiorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SuperiorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on mGson and mApplication are null, so no code may use them once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTypeList(map);
    }

    @Override
    public Observable<BaseResponse<ActivitysBannerBean>> getObservableActivitysBanner(String url) {
        // The url goes to the service exactly as given; nothing here checks it for null or empty.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getActivitysBanner(url);
    }
}
