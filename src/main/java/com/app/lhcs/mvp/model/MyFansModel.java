/*
 * Lists fans through one of two requests and can follow a fan back. Both list calls take a params
 * map and return MyConcernBean, the same type the followed-users model returns, so the caller
 * picks which request to use. Each method asks the repository manager for the CommonService proxy
 * and returns the service Observable unchanged. There is one instance per activity scope;
 * onDestroy clears the injected Gson and Application.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MyFansContract;
import com.app.lhcs.mvp.model.bean.MyConcernBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Someone's fans: the current user's (app/my/myFans) or another user's (app/userHomePage/fans);
 * and following a fan back.
 */
@ActivityScope
public class MyFansModel extends BaseModel implements MyFansContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyFansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MyConcernBean>> getObserable_FansList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).fansList(map);
    }

    @Override
    public Observable<BaseResponse<MyConcernBean>> userHomePageFans(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userHomePageFans(params);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCocern(Map map) {
        // Following back does not update the fans list here; the caller has to change the row or
        // reload the list.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCocern(map);
    }
}
