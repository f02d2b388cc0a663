/*
 * Activity-scoped model that fetches start-picture data. getObserable_startPicture forwards its
 * parameter map to CommonService.startPicture, obtained from the repository manager, and returns
 * the resulting Observable. Gson and Application are set after construction and cleared in
 * onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SplashContract;
import com.app.lhcs.mvp.model.bean.SplashBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base teardown; reading them afterwards yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is forwarded unchanged, with no checks of its own before the service call.
     */
    @Override
    public Observable<BaseResponse<SplashBean>> getObserable_startPicture(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).startPicture(data);
    }
}
