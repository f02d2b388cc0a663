/*
 * Two CommonService calls for bet sharing: one lists the user's bet slips, the other shares a
 * chosen slip. Both obtain the Retrofit service from the repository manager and return its
 * Observable as is, so the presenter subscribes and decides when each runs. onDestroy clears the
 * two injected references after the base class cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ShareBetsContract;
import com.app.lhcs.mvp.model.bean.MyShareBetsBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The user's bet slips and sharing one into a chat room.
 * The injected fields are public so the hand-written component can set them (there is no factory).
 */
@ActivityScope
public class ShareBetsModel extends BaseModel implements ShareBetsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ShareBetsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getGmaeShareOrder(Map<String, Object> bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGmaeShareOrder(bodyMap);
    }

    @Override
    public Observable<BaseResponse<List<MyShareBetsBean>>> getShareOrderList(Map<String, Object> bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShareOrderList(bodyMap);
    }
}
