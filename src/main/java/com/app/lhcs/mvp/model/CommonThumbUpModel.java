/*
 * Gives the presenter of CommonThumbUpFragment one request, the likes list, as a CommonService
 * Observable built from a caller-supplied parameter map.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.CommonThumbUpContract;
import com.app.lhcs.mvp.model.bean.CommonThumbUpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The current user's likes for CommonThumbUpFragment.
 */
@FragmentScope
public class CommonThumbUpModel extends BaseModel implements CommonThumbUpContract.Model {
    /**
     * Filled by Dagger field injection after construction and cleared again in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonThumbUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields only after the base class has torn down, leaving this
     * fragment-scoped instance holding no references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No keys are added or validated here.
     */
    @Override
    public Observable<BaseResponse<CommonThumbUpBean>> getObserable_thumbUpList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUpList(map);
    }
}
