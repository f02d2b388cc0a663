/*
 * Loads the withdrawal options menu. getWithdrawMenu obtains CommonService from the repository
 * manager and returns the service Observable as is. The list stays inside the BaseResponse
 * wrapper. Injected Gson and Application are unused by that call and are dropped in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.WithdrawalOptionContract;
import com.app.lhcs.mvp.model.bean.WithdrawalOptionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalOptionModel extends BaseModel implements WithdrawalOptionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WithdrawalOptionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears the injected references only after the base class has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The parameter map goes to the service unchanged, and whatever list the service yields is
     * passed through without filtering.
     */
    @Override
    public Observable<BaseResponse<List<WithdrawalOptionBean>>> getWithdrawMenu(Map<String, Object> param) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWithdrawMenu(param);
    }
}
