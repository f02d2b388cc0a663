/*
 * Sends a password change through CommonService.updatePass and returns its Observable for the
 * presenter to subscribe to. The body map is passed as given, so the caller builds every field.
 * onDestroy clears the injected Gson and Application references after the base class cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SettingUpdaptePassContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Password change for SettingUpdaptePassActivity.
 */
@ActivityScope
public class SettingUpdaptePassModel extends BaseModel implements SettingUpdaptePassContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingUpdaptePassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getObservableUpdatePass(Map bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updatePass(bodyMap);
    }
}
