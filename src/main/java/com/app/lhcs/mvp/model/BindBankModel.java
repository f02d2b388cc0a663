/*
 * Turns each bank-card and exchange-platform call of the bind screen into an Observable from
 * CommonService, adding no logic of its own. Every method looks the service up through the
 * repository manager on each call and returns the request unsubscribed, so the presenter chooses
 * threads and when it runs.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BindBankContract;
import com.app.lhcs.mvp.model.bean.BankBean;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Bank card and exchange platform binding requests for BindBankActivity.
 */
@ActivityScope
public class BindBankModel extends BaseModel implements BindBankContract.Model {
    /**
     * Dagger sets these after the constructor returns, so they are null inside it; private fields
     * could not be field-injected.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are cleared so the
        // activity-scoped model keeps none.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<BankBean>>> getBankList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBankList(token);
    }

    /**
     * The raw Map is forwarded untouched, so the caller owns every key and value of the bind
     * request.
     */
    @Override
    public Observable<BaseResponse> bindBankCard(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bindBankCard(map);
    }

    /**
     * Reads app/my/platformList, whose payload is already the platform list; isDelete is sent as its type field.
     */
    @Override
    public Observable<BaseResponse<List<PingtaiBean.ListBean>>> exchangePlatformList(String token, String isDelete) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPingtaiBean(token, isDelete);
    }

    @Override
    public Observable<BaseResponse> bindExchangePlatform(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bindExchangePlatform(map);
    }

    @Override
    public Observable<BaseResponse> changeExchangePlatform(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).changeExchangePlatform(map);
    }
}
