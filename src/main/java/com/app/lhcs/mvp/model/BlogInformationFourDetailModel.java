/*
 * Serves the detail screen's three requests: loading one item's detail, liking it, and cancelling
 * the like. Each method gets CommonService from the repository manager and returns the service
 * Observable without changing it. Injected Gson and Application fields are set after construction
 * and cleared on destroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BlogInformationFourDetailContract;
import com.app.lhcs.mvp.model.bean.BlogInformationDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Held once per activity-scoped component.
 */
@ActivityScope
public class BlogInformationFourDetailModel extends BaseModel implements BlogInformationFourDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BlogInformationFourDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BlogInformationDetailBean>> getInfoDetail(Map<String, Object> hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInfoDetail(hashMap);
    }

    @Override
    public Observable<BaseResponse> getThumbUp(Map<String, Object> map) {
        // The like request maps onto the service method thumbUp, while the cancel request below
        // keeps the same name on both sides.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUpCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getThumbUpCancel(map);
    }
}
