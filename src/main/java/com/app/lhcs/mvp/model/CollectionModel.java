/*
 * Fragment-scoped model for CollectionContract with two list requests, each obtaining
 * CommonService through the repository manager and returning its Observable unsubscribed, so the
 * caller decides when the request runs. Gson and Application are field-injected and cleared in
 * onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.CollectionContract;
import com.app.lhcs.mvp.model.bean.MyCollectionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CollectionModel extends BaseModel implements CollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyCollectionBean>> getObserable_collectionList(Map<String, Object> map) {
        // Map entries become the request parameters unchanged; whatever collectionList needs must
        // already be in the map.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).collectionList(map);
    }

    @Override
    public Observable<BaseResponse<MyCollectionBean>> userHomePageCollection(Map<String, Object> map) {
        // Returns the same MyCollectionBean payload type as the collection list, from a different
        // CommonService call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userHomePageCollection(map);
    }
}
