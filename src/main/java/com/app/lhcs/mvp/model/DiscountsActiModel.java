/*
 * Returns the discount activity list request from CommonService as an Observable, building nothing
 * itself; the presenter supplies the parameters and subscribes.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.DiscountsActiContract;
import com.app.lhcs.mvp.model.bean.MyDiscountsListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Discount activity list for DiscountsActiFragment.
 */
@FragmentScope
public class DiscountsActiModel extends BaseModel implements DiscountsActiContract.Model {
    // Public: the hand-written Dagger component sets them (no generated factory or injector).
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * Dagger builds the model through this constructor; the public fields are injected only after
     * it returns.
     */
    @Inject
    public DiscountsActiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The params map is forwarded unchanged, so any required key must already be in it; no default
     * is added here.
     */
    @Override
    public Observable<BaseResponse<MyDiscountsListBean>> myDiscountList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myDiscountList(params);
    }
}
