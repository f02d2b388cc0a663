/*
 * Forwards the request for the current user's post list to CommonService and hands the result back
 * as an Observable the presenter subscribes to.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.CommonReleaseContract;
import com.app.lhcs.mvp.model.bean.MyPublishBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The current user's own posts for CommonReleaseFragment.
 */
@FragmentScope
public class CommonReleaseModel extends BaseModel implements CommonReleaseContract.Model {
    /**
     * Injected by Dagger once the constructor has run, which is why they cannot be used from it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is passed on unchanged; nothing here subscribes, so the request starts only when the
     * caller does.
     */
    @Override
    public Observable<BaseResponse<MyPublishBean>> getObserable_listMyPublish(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listMyPublish(map);
    }
}
