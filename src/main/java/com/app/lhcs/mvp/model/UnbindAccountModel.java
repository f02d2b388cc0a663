package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.UnbindAccountContract;
import com.app.lhcs.mvp.model.bean.BuyVIPBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UnbindAccountModel extends BaseModel implements UnbindAccountContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UnbindAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * The parameter map is forwarded untouched, and the response is typed as a BaseResponse
     * carrying a BuyVIPBean.
     */
    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).activityBuyVip(params);
    }

    /**
     * Unlike the call above, this one takes a single string instead of a map and returns an
     * untyped BaseResponse.
     */
    @Override
    public Observable<BaseResponse> deBindingPlatformAccount(String params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deBindingPlatformAccount(params);
    }
}
