/*
 * Activity-scoped data source with one request. applyCreateGroup passes its String body to
 * CommonService.applyForCreate and returns the resulting Observable as is. Gson and Application
 * are field-injected after construction and nulled in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ChatApplyCreateGroupContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChatApplyCreateGroupModel extends BaseModel implements ChatApplyCreateGroupContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatApplyCreateGroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> applyCreateGroup(String formBody) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .applyForCreate(formBody);
    }
}
