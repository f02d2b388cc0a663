/*
 * Each method fetches CommonService from the repository manager and returns one detail request as
 * an unsubscribed Observable. Three take the caller's parameter map as it is; the three charge
 * payment-guide calls take no arguments, so what they fetch is fixed by the endpoint alone.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.DiscountsDetailsContract;
import com.app.lhcs.mvp.model.bean.DiscountsDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Detail pages shown by DiscountsDetailsActivity: activity details, market help and the payment guides.
 * All of them answer with a DiscountsDetailBean.
 */
@ActivityScope
public class DiscountsDetailsModel extends BaseModel implements DiscountsDetailsContract.Model {
    // Public: the hand-written Dagger component sets them (no generated factory or injector).
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * Dagger calls this constructor first and sets the public Gson and Application fields
     * afterwards, so neither is usable here.
     */
    @Inject
    public DiscountsDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first; the injected fields are then cleared so nothing outlives the
     * activity through this model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> discountActivityDetail(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).discountActivityDetail(params);
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> getArticleMarketHelpDetail(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getArticleMarketHelpDetail(params);
    }

    /**
     * Unlike the three charge guides below, this guide request carries the caller's params,
     * forwarded untouched.
     */
    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> getGoPayguide(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoPayguide(params);
    }

    /**
     * Sends no arguments at all; this and the two calls below differ only in which CommonService
     * endpoint they hit.
     */
    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> chargeCGPayguide() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).chargeCGPayguide();
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> chargeGBPayguide() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).chargeGBPayguide();
    }

    @Override
    public Observable<BaseResponse<DiscountsDetailBean>> chargeGoPayguide() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).chargeGoPayguide();
    }
}
