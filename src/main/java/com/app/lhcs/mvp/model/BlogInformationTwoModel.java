/*
 * List model for a fragment. getInfoListInfo sends the query map to CommonService and returns its
 * Observable of a bean list, and onDestroy drops the injected Gson and Application.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BlogInformationTwoContract;
import com.app.lhcs.mvp.model.bean.BlogInformationBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class BlogInformationTwoModel extends BaseModel implements BlogInformationTwoContract.Model {

    /**
     * Filled after construction by the factory or the member injector, and reset to null in
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BlogInformationTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<BlogInformationBean>>> getInfoListInfo(Map<String, Object> map) {
        // The repository manager supplies the service on each call; the Observable comes back with
        // no scheduling or error handling added.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInfoListInfo(map);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared; after this, using either field
        // throws a NullPointerException.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
