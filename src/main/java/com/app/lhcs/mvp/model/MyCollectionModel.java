/*
 * Data layer for the collection list. getObserable_collectionList forwards the caller's parameter
 * map to CommonService.collectionList through the inherited repository manager and returns the
 * Observable without subscribing. Gson and Application are injected after construction and cleared
 * on destroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MyCollectionContract;
import com.app.lhcs.mvp.model.bean.MyCollectionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyCollectionModel extends BaseModel implements MyCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map goes through unchanged, and this method adds or checks no keys, so an empty map
     * reaches the service empty.
     */
    @Override
    public Observable<BaseResponse<MyCollectionBean>> getObserable_collectionList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).collectionList(map);
    }
}
