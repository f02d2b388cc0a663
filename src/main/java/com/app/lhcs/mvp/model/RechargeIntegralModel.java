package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.RechargeIntegralContract;
import com.app.lhcs.mvp.model.bean.TopUpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Points recharge home for RechargeIntegralActivity.
 */
@ActivityScope
public class RechargeIntegralModel extends BaseModel implements RechargeIntegralContract.Model {
    /**
     * Public so that the hand-written component (another package, no generated injector) can set
     * them, as Dagger's factory would.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RechargeIntegralModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * CommonService.getRechargeNotice takes only the token, so type is not sent.
     */
    @Override
    public Observable<BaseResponse<TopUpBean>> getlastNotice(String token, int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeNotice(token);
    }
}
