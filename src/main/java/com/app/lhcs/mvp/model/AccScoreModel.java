/*
 * Fragment-scoped model for a score screen that forwards four requests to the CommonService
 * Retrofit interface from the repository manager: a record query by parameter map, a paged type
 * list, account data and account records. Three of these use the same service methods as
 * AccCaijinModel. Results are returned untouched. Gson and Application arrive by field injection
 * and are nulled in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AccScoreContract;
import com.app.lhcs.mvp.model.bean.AccountBean;
import com.app.lhcs.mvp.model.bean.AccountRecordBean;
import com.app.lhcs.mvp.model.bean.DetailQueryBean;
import com.app.lhcs.mvp.model.bean.NumberNoteDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class AccScoreModel extends BaseModel implements AccScoreContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccScoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Once the base teardown has run and these fields are null, any later read of mGson or
     * mApplication yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is passed through unchanged; the caller supplies every parameter the service request
     * needs.
     */
    @Override
    public Observable<BaseResponse<NumberNoteDetailBean>> getScoreRecord(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getScoreRecord(map);
    }

    /**
     * accType and page go to the service as given, with no range check on page.
     */
    @Override
    public Observable<BaseResponse<List<DetailQueryBean>>> getqueryTypeList(String accType, int page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getqueryTypeList(accType,page);
    }

    /**
     * The second argument, here called key, fills the same service slot that AccCaijinModel fills
     * with a token.
     */
    @Override
    public Observable<BaseResponse<AccountBean>> getObservableAccount(String accType, String key) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAccountData(accType,key);
    }
    /**
     * The parameter map is forwarded as is, without copying or validation.
     */
    @Override
    public Observable<BaseResponse<AccountRecordBean>> getObservableAccountRecord(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAccountDataRecord(params);
    }


}
