/*
 * Backs a betting form. It forwards paged selection lookups, an account info query, the currency
 * list and the bet submission to CommonService, and returns each Observable unsubscribed. The bet
 * submission is the only call here that sends a prebuilt OkHttp RequestBody, so the caller must
 * serialize the bet before calling it. Gson and the Application are field-injected after
 * construction and cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.GuessXdDetailContract;
import com.app.lhcs.mvp.model.bean.AccountInfoBean;
import com.app.lhcs.mvp.model.bean.GuessSelectBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class GuessXdDetailModel extends BaseModel implements GuessXdDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GuessXdDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The page comes back as a List inside BaseResponse; page and pageSize go to the service
     * unchecked.
     */
    @Override
    public Observable<BaseResponse<List<GuessSelectBean>>> getGuessSelectBean(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGuessSelectBean(page, pageSize);
    }

    /**
     * Takes a raw Map, so key and value types are not checked at compile time; the map is
     * forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<AccountInfoBean>> getAccountInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAccountInfo(map);
    }

    /**
     * The caller must fully build the body, since this layer neither encodes nor inspects it. The
     * period string is sent alongside it.
     */
    @Override
    public Observable<BaseResponse> betting(String period, RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).betting(period, requestBody);
    }

    /**
     * Takes no parameters; the currency names come back as a List of strings in the BaseResponse
     * payload.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getCurrencyList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCurrencyList();

    }
}
