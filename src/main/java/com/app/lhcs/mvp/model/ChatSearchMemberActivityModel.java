/*
 * Exposes two requests of ChatSearchMemberActivityContract.Model: each looks up the CommonService
 * Retrofit interface through the repository manager inherited from BaseModel and returns the
 * resulting Observable without subscribing, so nothing is sent until the caller subscribes. Gson
 * and Application arrive by field injection and are cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ChatSearchMemberActivityContract;
import com.app.lhcs.mvp.model.bean.UserListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ChatSearchMemberActivityModel extends BaseModel implements ChatSearchMemberActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatSearchMemberActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<UserListBean>> searchUserByKey(HashMap<String, Object> map) {
        // The caller's map is forwarded untouched as the request parameters; no keys are added or
        // checked here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).searchUser(map);
    }

    @Override
    public Observable<BaseResponse> inviteNewMember(HashMap<String, Object> map) {
        // The response is typed as a raw BaseResponse, so callers get no typed payload for an
        // invite.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).inviteNewUser(map);
    }
}
