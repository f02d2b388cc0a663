/*
 * Detail model scoped to an activity. It fetches one detail bean and can send a thumb up or cancel
 * one, each call passing the map to CommonService and returning its Observable unchanged.
 * onDestroy clears the injected Gson and Application after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BlogInformationTwoDetailContract;
import com.app.lhcs.mvp.model.bean.BlogInformationDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BlogInformationTwoDetailModel extends BaseModel implements BlogInformationTwoDetailContract.Model {

    /**
     * Both fields are set after the constructor by field injection, so the constructor cannot rely
     * on them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BlogInformationTwoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BlogInformationDetailBean>> getInfoDetail(Map<String, Object> map) {
        // The service is obtained from the repository manager on each call, and the Observable
        // adds no threading or error handling of its own.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInfoDetail(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUp(Map<String, Object> map) {
        // This delegates to the service's thumbUp method; this model offers only the up direction
        // and its cancel.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getThumbUpCancel(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getThumbUpCancel(map);
    }


    @Override
    public void onDestroy() {
        // After this the two fields are null, and any later use of them throws a
        // NullPointerException.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
