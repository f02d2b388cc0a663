/*
 * An activity-scoped model with one request method. getGOPayGetQrCode obtains CommonService from
 * the repository manager and returns the service's Observable for that call. The result is wrapped
 * in BaseResponse with a String payload. Gson and Application are injected into fields and set to
 * null in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.GBWalletContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GBWalletModel extends BaseModel implements GBWalletContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GBWalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Unlike the raw Map in the other models, the map is typed String to Object. It is still
     * forwarded without changes, and nothing runs until the Observable is subscribed.
     */
    @Override
    public Observable<BaseResponse<String>> getGOPayGetQrCode(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGOPayGetQrCode(map);
    }
}
