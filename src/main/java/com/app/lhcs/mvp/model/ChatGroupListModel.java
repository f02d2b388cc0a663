/*
 * Model for the group list and, unlike the other chat models, fragment-scoped.
 * requestChatRoomGroupList forwards the rcd string to the getChatRooms call and returns the
 * ChatGroupBean response Observable. Gson and Application are injected but never read here and are
 * released in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ChatGroupListContract;
import com.app.lhcs.mvp.model.bean.ChatGroupBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * chat 聊天
 */
@FragmentScope
public class ChatGroupListModel extends BaseModel implements ChatGroupListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatGroupListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup the two injected fields are nulled; the request method does not
     * depend on them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The argument goes straight into getChatRooms with no check, and the request starts only on
     * subscription.
     */
    @Override
    public Observable<BaseResponse<ChatGroupBean>> requestChatRoomGroupList(String rcd) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getChatRooms(rcd);
    }

}
