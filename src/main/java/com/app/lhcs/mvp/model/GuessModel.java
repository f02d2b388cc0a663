/*
 * Supplies the single request for guess home data. bettingHome passes the period string and type
 * number straight to CommonService and returns its Observable for the caller to subscribe to. Gson
 * and the Application are field-injected after construction and nulled in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.GuessContract;
import com.app.lhcs.mvp.model.bean.GuessHomeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GuessModel extends BaseModel implements GuessContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GuessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No default replaces a null or empty period; it goes to the service exactly as given,
     * alongside the type number.
     */
    @Override
    public Observable<BaseResponse<GuessHomeBean>> bettingHome(String period, int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bettingHome(period, type);
    }

}
