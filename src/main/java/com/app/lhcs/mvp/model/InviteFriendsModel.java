/*
 * Model for the invite-friends screen that turns each call into one CommonService request: four
 * methods take a single id string and one takes a parameter map, and every result is the service's
 * Observable returned without mapping or caching. The service comes from the repository manager
 * held by BaseModel; the injected Gson and Application are only stored and then cleared in
 * onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.InviteFriendsContract;
import com.app.lhcs.mvp.model.bean.InviteFriendsBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.app.lhcs.mvp.model.bean.ShareBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class InviteFriendsModel extends BaseModel implements InviteFriendsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteFriendsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<InviteFriendsBean>> getObservableData(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInviteFriends(id);
    }

    @Override
    public Observable<BaseResponse> getObservableInviteRedPacket(String id) {
        // Unlike the other id-based calls, the response carries no typed payload, only a raw
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveInviteRedPacket(id);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getObserableShare(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).shareData(id);
    }

    @Override
    public Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myQrCode(id);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        // Same finishShare request as in InviteCodeModel and InviteFriendModel, taking the
        // caller's map as is.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).finishShare(map);
    }
}
