/*
 * Fetches the deposit account detail list for a fragment. Unlike the activity-scoped models above,
 * it is fragment-scoped, so a scoped component holds it for a fragment's lifetime. Its one query
 * takes a String-to-Object map and returns the CommonService Observable unchanged. The Gson and
 * Application fields are injected but unused here, and onDestroy clears them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.YuEBaoFundingDetailsListContract;
import com.app.lhcs.mvp.model.bean.DepositDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class YuEBaoFundingDetailsListModel extends BaseModel implements YuEBaoFundingDetailsListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public YuEBaoFundingDetailsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup first, then the two injected references are released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<DepositDetailBean>>> getDepositAccountDetail(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDepositAccountDetail(data);
    }
}
