/*
 * Activity-scoped model that fetches user level data for a page code from the common Retrofit
 * service. Its repository manager comes through the constructor. The Gson and Application fields
 * are set by field injection and nulled in onDestroy after the base class cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.UserLevelContract;
import com.app.lhcs.mvp.model.bean.UserLevelBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserLevelModel extends BaseModel implements UserLevelContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserLevelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserLevelBean>> getObservableUserLevel(String pageCode) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserLevel(pageCode);
    }
}
