/*
 * Fragment-scoped model that passes account requests straight to the CommonService Retrofit
 * interface taken from the repository manager. It covers account data by account type and token,
 * records and a withdrawal by parameter map, and a paged type list by account type. No result is
 * transformed; each method returns the service's Observable. Field-injected Gson and Application
 * are cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AccCaijinContract;
import com.app.lhcs.mvp.model.bean.AccountBean;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.app.lhcs.mvp.model.bean.DetailQueryBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class AccCaijinModel extends BaseModel implements AccCaijinContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccCaijinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before the two injected fields are set to null, so neither field may
     * be read afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The arguments are forwarded in the same order, account type first and token second.
     */
    @Override
    public Observable<BaseResponse<AccountBean>> getObservableAccount(String accType, String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAccountData( accType,token);
    }

    /**
     * The raw Map is forwarded without checks or copying. The caller must put in every key and
     * value the service request needs.
     */
    @Override
    public Observable<BaseResponse<AccountRecordBean>> getObservableAccountRecord(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAccountDataRecord(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitMoney(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getWithdraw(map);
    }

    /**
     * page is passed on unchanged, with no range check, and the same service method serves both
     * account models in this package.
     */
    @Override
    public Observable<BaseResponse<List<DetailQueryBean>>> getqueryTypeList(String accType, int page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getqueryTypeList(accType,page);
    }
}
