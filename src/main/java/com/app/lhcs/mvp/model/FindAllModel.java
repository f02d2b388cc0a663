/*
 * Fragment-scoped model behind the find-all contract that exposes two CommonService calls. One
 * sends a raw parameter map to getFindDta, and the other fetches a VipPostBean for a user id. Both
 * return the Retrofit Observable without adding scheduling or error handling.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.FindAllContract;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.app.lhcs.mvp.model.bean.VipPostBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class FindAllModel extends BaseModel implements FindAllContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown, so neither field may be used once onDestroy has run.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<FindFragmentBean>> getObservableFindDta(Map map) {
        // The raw map is forwarded unchecked, and the result is typed as a FindFragmentBean
        // response.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getFindDta(map);
    }

    @Override
    public Observable<BaseResponse<VipPostBean>> getVipPostStatus(String userId) {
        // userId is forwarded as given, with no null or empty check at this level.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getVipPostStatus(userId);
    }


}
