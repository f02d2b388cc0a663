/*
 * Wraps one CommonService call that lists a user's published posts and returns it as an
 * unsubscribed Observable for the fragment's presenter.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.CommonConcernBrowseContract;
import com.app.lhcs.mvp.model.bean.UserPublishList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * A user's published posts for CommonConcernBrowseFragment.
 */
@FragmentScope
public class CommonConcernBrowseModel extends BaseModel implements CommonConcernBrowseContract.Model {
    /**
     * Set by Dagger after construction; non-private so field injection can reach them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonConcernBrowseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Every request field comes from the caller's map; nothing is added or checked here.
     */
    @Override
    public Observable<BaseResponse<UserPublishList>> getObserable_userPublishList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userPublishList(map);
    }
}
