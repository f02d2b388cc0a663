/*
 * Model layer for the voucher screen. Each request method fetches the CommonService Retrofit
 * interface from the repository manager given to the constructor and returns that service's
 * Observable unchanged. Subscribing, threading and error handling are left to the caller. Gson and
 * Application are set after construction by field injection and cleared in onDestroy, and none of
 * the request methods reads them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MyVoucherContract;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.app.lhcs.mvp.model.bean.WithdrawBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 我的->我的凭证
 */

@ActivityScope
public class MyVoucherModel extends BaseModel implements MyVoucherContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyVoucherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first and then drops the injected references, so any later use of
     * mGson or mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 用户银行卡列表
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<WithdrawBean>> getUserBankCardList(String token) {
        // The token is forwarded untouched. With Retrofit's RxJava adapter, nothing is sent until
        // the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserBankCardList(token);
    }

    /**
     * 我的平台
     * @param token
     * @return
     */
    @Override
    public Observable<BaseResponse<MyPlatformListBean>> userExchangePlatformList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userExchangePlatformList(token);
    }

    /**
     * 解绑银行卡
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse> unbindBankCard(Map map) {
        // The raw Map goes to CommonService.unbindBankCard without checks, so its keys and value
        // types must already match that call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).unbindBankCard(map);
    }

    /**
     * 解绑平台
     * @param map
     * @return
     */
    @Override
    public Observable<BaseResponse> deExchangePlatform(Map map) {
        // Uses the same pass-through as unbindBankCard, and the response carries no typed body.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deExchangePlatform(map);
    }
}
