/*
 * Two CommonService requests behind the deposit transfer screen: one loads the transfer page data,
 * the other performs a transfer. Each method fetches the Retrofit service from the repository
 * manager and returns its Observable unchanged, so the presenter decides when to subscribe. The
 * injected Gson and Application are not used by these calls and are nulled in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.YuEBaoTransferContract;
import com.app.lhcs.mvp.model.bean.DepositAmountTransferBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Deposit transfer page and the transfer itself for YuEBaoTransferActivity.
 */
@ActivityScope
public class YuEBaoTransferModel extends BaseModel implements YuEBaoTransferContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public YuEBaoTransferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The Map overload of CommonService.getAmountTransferPage (app/deposit/getAmountTransferPage); the
     * String overload is the game transfer page.
     */
    @Override
    public Observable<BaseResponse<DepositAmountTransferBean>> getAmountTransferPage(Map<String, Object> params) {
        // Passing a Map is what selects the deposit overload. Changing params to a String would
        // still compile, but against the game transfer page instead.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAmountTransferPage(params);
    }

    @Override
    public Observable<BaseResponse> getDepositAmountTransfer(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDepositAmountTransfer(params);
    }
}
