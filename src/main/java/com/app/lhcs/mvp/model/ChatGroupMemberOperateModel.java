/*
 * Model for managing a group's members: it loads the room detail, removes members and leaves or
 * dismisses the group. Each method hands its arguments to one CommonService call obtained from the
 * repository manager. The returned Observables do nothing until subscribed. The Gson and
 * Application fields are injected but released in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ChatGroupMemberOperateContract;
import com.app.lhcs.mvp.model.bean.ChatRoomDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * chat 聊天
 */
@ActivityScope
public class ChatGroupMemberOperateModel extends BaseModel implements ChatGroupMemberOperateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatGroupMemberOperateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are dropped; none of the request
     * methods read them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Calls the same getGroupDetailInfo endpoint as ChatGroupDetailModel, but passes type in the
     * position where that model passes a user id.
     */
    @Override
    public Observable<BaseResponse<ChatRoomDetailBean>> getGroupMemberInfo(String rid, int type) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getGroupDetailInfo(rid, type);
    }


    /**
     * The map is sent as given, so its keys and values must be what deleteGroupMember expects;
     * nothing here checks them.
     */
    @Override
    public Observable<BaseResponse> deleteGroupMember(HashMap<String, Object> deleteMap) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .deleteGroupMember(deleteMap);
    }

    /**
     * Same call as ChatGroupDetailModel.exitOrDismissGroup, forwarding the room id and user id
     * unchanged.
     */
    @Override
    public Observable<BaseResponse> exitOrDismissGroup(String rid, int userId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .exitOrDismissGroup(rid, userId);
    }

}
