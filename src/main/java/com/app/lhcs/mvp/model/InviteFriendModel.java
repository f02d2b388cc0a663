/*
 * Network access for the invite-a-friend flow: both methods fetch the CommonService Retrofit
 * interface through the inherited repository manager and return its Observable as is. Gson and
 * Application arrive by field injection and are nulled in onDestroy; neither request method uses
 * them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.InviteFriendContract;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class InviteFriendModel extends BaseModel implements InviteFriendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> indexShareDataInfo(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).indexShareDataInfo(map);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).finishShare(map);
    }
}
