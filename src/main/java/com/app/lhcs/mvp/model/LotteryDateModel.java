/*
 * Data access for the lottery-date list in a fragment. getObserable_listLotteryDate obtains
 * CommonService from the repository manager and returns its listLotteryDateV2 call, with the
 * response typed as ListLotteryDateBean and the String-keyed map passed as the request parameters.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LotteryDateContract;
import com.app.lhcs.mvp.model.bean.ListLotteryDateBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment-scoped; Dagger fills mGson and mApplication only after the constructor.
 */
@FragmentScope
public class LotteryDateModel extends BaseModel implements LotteryDateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LotteryDateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are cleared to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ListLotteryDateBean>> getObserable_listLotteryDate(Map<String, Object> map) {
        // Returns the call without subscribing, so the request is sent only when a caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listLotteryDateV2(map);
    }
}
