/*
 * Loads a page of the expert activity list by handing four arguments to CommonService and
 * returning the unsubscribed Observable.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ExpertHongkongContract;
import com.app.lhcs.mvp.model.bean.ExpertListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Expert activity list for ExpertHongkongFragment.
 */
@FragmentScope
public class ExpertHongkongModel extends BaseModel implements ExpertHongkongContract.Model {
    /**
     * Field-injected by Dagger after construction, hence not private.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpertHongkongModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then drops the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments are forwarded in order; the service reads them as token, lotteryType, pageSize and
     * pageNum, which is the order ExpertHongkongFragment hands them to its presenter.
     */
    @Override
    public Observable<BaseResponse<ExpertListBean>> expertRecord(String token,
                                                                 int lotteryType,
                                                                 int pageSize,
                                                                 int pageNum) {
        // The three int parameters share one type, so passing pageNum where pageSize belongs would
        // compile; a call with pageSize 20 and pageNum 1 must reach the service as token,
        // lotteryType, 20, 1.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .expertRecord(token, lotteryType, pageSize, pageNum);
    }
}
