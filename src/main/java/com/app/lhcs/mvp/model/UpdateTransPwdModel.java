package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.UpdateTransPwdContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UpdateTransPwdModel extends BaseModel implements UpdateTransPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdateTransPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Forwards the parameter map untouched and returns an untyped BaseResponse stream. The keys
     * the map needs are defined by the service, not checked here.
     */
    @Override
    public Observable<BaseResponse> changePayPassword(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).changePayPassword(params);
    }
}
