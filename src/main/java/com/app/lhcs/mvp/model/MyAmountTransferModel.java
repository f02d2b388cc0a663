/*
 * Fragment-scoped data layer for the amount transfer screen. It loads the transfer page for a user
 * id and submits a transfer. Each call fetches CommonService from the inherited repository manager
 * and returns its Observable without subscribing. The Gson and Application fields are injected
 * after construction and released in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MyAmountTransferContract;
import com.app.lhcs.mvp.model.bean.AmountTransferBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MyAmountTransferModel extends BaseModel implements MyAmountTransferContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyAmountTransferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取页面
     */
    @Override
    public Observable<BaseResponse<AmountTransferBean>> getAmountTransferPage(String userId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAmountTransferPage(userId);
    }

    /**
     * 提交转账
     */
    @Override
    public Observable<BaseResponse> bgAmountTransfer(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bgAmountTransfer(map);
    }
}
