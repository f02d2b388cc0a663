/*
 * Activity-scoped data source for five requests that each return a BaseResponse with a String
 * body. Each request method gets CommonService from the repository manager on every call and
 * returns that service's Observable without adding scheduling, mapping or error handling, so the
 * caller owns subscription and threading. The params map is forwarded untouched. The Gson and
 * Application fields are injected after construction and set to null in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.CGWalletContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CGWalletModel extends BaseModel implements CGWalletContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CGWalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class's teardown runs before the fields are cleared; after this, mGson and
        // mApplication are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> chargeCGPayGetQrCode(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .chargeCGPayGetQrCode(params);
    }

    @Override
    public Observable<BaseResponse<String>> getPayDownloadUrl(Map<String, Object> map) {
        // Same request as CGPayBankModel.getPayDownloadUrl; both go through the same CommonService
        // method.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getPayDownloadUrl(map);
    }

    @Override
    public Observable<BaseResponse<String>> getGOPayGetQrCode(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getGOPayGetQrCode(params);
    }

    @Override
    public Observable<BaseResponse<String>> getGOPayRechargeUrl(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getGOPayRechargeUrl(params);
    }

    @Override
    public Observable<BaseResponse<String>> getOkPayRechargeUrl(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getOkPayRechargeUrl(params);
    }
}
