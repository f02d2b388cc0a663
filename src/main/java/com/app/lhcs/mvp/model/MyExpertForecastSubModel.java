/*
 * Loads one page of the user's expert activity records. The method passes its four arguments to
 * the CommonService getexpertMyRecord request obtained from the repository manager and returns the
 * Observable, which sends nothing until subscribed. Dagger builds one instance per fragment scope
 * and injects Gson and the Application, which onDestroy clears.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MyExpertForecastSubContract;
import com.app.lhcs.mvp.model.bean.ExpertListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The expert activities the user took part in, for MyExpertForecastSubFragment.
 */
@FragmentScope
public class MyExpertForecastSubModel extends BaseModel implements MyExpertForecastSubContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyExpertForecastSubModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments are forwarded in order; the service reads them as pageNum, pageSize, lotteryType
     * and token.
     */
    @Override
    public Observable<BaseResponse<ExpertListBean>> getexpertMyRecord(int pageNum, int pageSize, int lotteryType, String token) {
        // Paging is left to the caller: no bounds are checked, so a zero or negative pageNum or
        // pageSize reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getexpertMyRecord(pageNum, pageSize, lotteryType, token);
    }
}
