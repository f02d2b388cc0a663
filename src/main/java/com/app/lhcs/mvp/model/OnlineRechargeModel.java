/*
 * Gathers the recharge screen's network calls. Page data, recharge options, the notice and the
 * user's platform list are read with the token alone, and rechargeScore submits a parameter map.
 * Each method only obtains CommonService from the repository manager and returns its Observable,
 * so call order, threading and failed responses stay with the caller.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.OnlineRechargeContract;
import com.app.lhcs.mvp.model.bean.MyPlatformListBean;
import com.app.lhcs.mvp.model.bean.RechargeOptionBean;
import com.app.lhcs.mvp.model.bean.TopUpBean;
import com.app.lhcs.mvp.model.bean.TopUpViewData;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Recharge page data, options, notice and submission for OnlineRechargeActivity.
 */
@ActivityScope
public class OnlineRechargeModel extends BaseModel implements OnlineRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OnlineRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs before the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * A single token-only request builds the whole page's TopUpViewData. The token is forwarded
     * without any check.
     */
    @Override
    public Observable<BaseResponse<TopUpViewData>> getData(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getData(token);
    }

    /**
     * CommonService.getRechargeOption takes only the token, so type is not sent.
     */
    @Override
    public Observable<BaseResponse<List<RechargeOptionBean.ListBean>>> getRechargeOption(String token, int type) {
        // Calls with type 1 and type 2 therefore produce identical requests that carry only the
        // token.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeOption(token);
    }

    @Override
    public Observable<BaseResponse<TopUpBean.NoticeBean>> getTopUpNotice(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTopUpNotice(token);
    }

    /**
     * Uses the same token as the page data and parses the reply as MyPlatformListBean.
     */
    @Override
    public Observable<BaseResponse<MyPlatformListBean>> userExchangePlatformList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userExchangePlatformList(token);
    }

    /**
     * The raw BaseResponse has no type argument, so any data in it is not parsed into a bean here.
     */
    @Override
    public Observable<BaseResponse> rechargeScore(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).rechargeScore(map);
    }
}
