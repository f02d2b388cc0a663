/*
 * Model for a group's detail screen, offering two CommonService calls. getGroupDetailInfo loads a
 * ChatRoomDetailBean for a room and user, and exitOrDismissGroup sends the leave-or-dismiss
 * request for a room and user. Each call fetches the Retrofit service from the repository manager
 * and returns an Observable that sends nothing until it is subscribed. Gson and Application are
 * injected but dropped in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ChatGroupDetailContract;
import com.app.lhcs.mvp.model.bean.ChatRoomDetailBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * chat 聊天
 */
@ActivityScope
public class ChatGroupDetailModel extends BaseModel implements ChatGroupDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatGroupDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup; neither request method uses them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ChatRoomDetailBean>> getGroupDetailInfo(String roomID, int userId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getGroupDetailInfo(roomID, userId);
    }

    /**
     * Both arguments are forwarded unchanged, and this method does not itself choose between
     * leaving and dismissing.
     */
    @Override
    public Observable<BaseResponse> exitOrDismissGroup(String rid,int userId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .exitOrDismissGroup(rid,userId);
    }

}
