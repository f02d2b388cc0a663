/*
 * Reads account records through CommonService. Withdraw and recharge histories share
 * RechargeWithdrawRecordBean, so one parser handles both, and getRecordDetail loads a single
 * entry. All three take a body map built by the caller and return the Observable unsubscribed.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.RechargeRecordContract;
import com.app.lhcs.mvp.model.bean.RechargeWithdrawRecordBean;
import com.app.lhcs.mvp.model.bean.RecordDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Recharge and withdraw records, and one record's detail, for RechargeRecordActivity.
 */
@ActivityScope
public class RechargeRecordModel extends BaseModel implements RechargeRecordContract.Model {
    /**
     * Public so that the hand-written component (another package, no generated injector) can set
     * them, as Dagger's factory would.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RechargeRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs before the injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The record loaded depends wholly on the map; nothing here checks that an identifier is
     * present.
     */
    @Override
    public Observable<BaseResponse<RecordDetailBean>> getRecordDetail(Map<String, Object> bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecordDetail(bodyMap);
    }

    @Override
    public Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountWithdrawRecord(Map<String, Object> bodyMap) {
        // This is the withdraw history. It has the same parameter and result types as
        // myAccountChargeRecord, and only the endpoint differs.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myAccountWithdrawRecord(bodyMap);
    }

    @Override
    public Observable<BaseResponse<RechargeWithdrawRecordBean>> myAccountChargeRecord(Map<String, Object> bodyMap) {
        // This is the recharge history. The map goes to myAccountChargeRecord unchanged, with no
        // paging or filter added here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myAccountChargeRecord(bodyMap);
    }
}
