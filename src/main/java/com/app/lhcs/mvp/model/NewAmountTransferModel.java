/*
 * Model layer for converting amounts. It pages conversion records, sums them, and submits a
 * conversion. Each method gets CommonService from the repository manager passed to the constructor
 * and hands back the service's Observable unchanged, with the caller-built parameter map forwarded
 * as is. The injected Gson and Application are set after construction and nulled in onDestroy, and
 * the request methods never touch them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.NewAmountTransferContract;
import com.app.lhcs.mvp.model.bean.NewAmountTransferBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 额度转换记录model
 */
@ActivityScope
public class NewAmountTransferModel extends BaseModel implements NewAmountTransferContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewAmountTransferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases the injected references after the base teardown, so later access returns null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询额度转换分页列表
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse<NewAmountTransferBean>> getChargeAmountTransferPage(Map<String, Object> params) {
        // Paging keys such as page number or size must be placed in params by the caller, because
        // nothing is added here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChargeAmountTransferPage(params);
    }

    /**
     * 额度记录汇总
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse> getChargeSummary(Map<String, Object> params) {
        // Returns an untyped BaseResponse, so callers read the summary fields themselves.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChargeSummary(params);
    }

    /**
     * 额度转换
     *
     * @param params
     * @return
     */
    @Override
    public Observable<BaseResponse> getRechargeAmountTransfer(Map<String, Object> params) {
        // The request goes out only when the returned Observable is subscribed, as Retrofit's
        // RxJava calls are cold.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeAmountTransfer(params);
    }
}
