/*
 * Fetches invite-code screen data: each method obtains the CommonService Retrofit interface from
 * the repository manager kept by BaseModel and returns that service's Observable without changes.
 * Gson and Application are set by field injection after the constructor runs and released in
 * onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.InviteCodeContract;
import com.app.lhcs.mvp.model.bean.InviteFriendsBean;
import com.app.lhcs.mvp.model.bean.InviteResult;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class InviteCodeModel extends BaseModel implements InviteCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, the fields stay null; none of the four request methods reads them.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map is forwarded untouched, so its keys and values are fully up to the caller.
     */
    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).indexShareDataInfo(map);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).finishShare(map);
    }

    @Override
    public Observable<BaseResponse<InviteResult>> getInviteConstant() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInviteConstant();
    }

    /**
     * Same getInviteFriends request that InviteFriendsModel exposes under the same name.
     */
    @Override
    public Observable<BaseResponse<InviteFriendsBean>> getObservableData(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInviteFriends(id);
    }

}
