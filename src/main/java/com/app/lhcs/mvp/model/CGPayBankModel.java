/*
 * Activity-scoped data source for two CommonService calls, myBandCGPay and getPayDownloadUrl. Each
 * fetches the service from the repository manager and returns its Observable as is, so the caller
 * subscribes and handles threading and errors. The params map goes through unchanged.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.CGPayBankContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CGPayBankModel extends BaseModel implements CGPayBankContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CGPayBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> myBandCGPay(Map<String, Object> params) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .myBandCGPay(params);
    }

    @Override
    public Observable<BaseResponse<String>> getPayDownloadUrl(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getPayDownloadUrl(map);
    }
}
