/*
 * Fragment-scoped model for online recharge. listRechargeOnlineConfig returns an Observable of a
 * list of OnlineRechargeListBean, and getRechargeOnlineUrl returns one wrapping a String. Both
 * forward the parameter map to the matching CommonService method, fetched from the repository
 * manager. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SubOnlineRechargeContract;
import com.app.lhcs.mvp.model.bean.OnlineRechargeListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class SubOnlineRechargeModel extends BaseModel implements SubOnlineRechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SubOnlineRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<OnlineRechargeListBean>>> listRechargeOnlineConfig(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listRechargeOnlineConfig(data);
    }

    /**
     * The String is whatever the response carries; it is neither parsed nor validated here.
     */
    @Override
    public Observable<BaseResponse<String>> getRechargeOnlineUrl(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeOnlineUrl(data);
    }

    /**
     * Calls the base teardown first, then nulls the injected fields so later reads see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
