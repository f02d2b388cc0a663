/*
 * Model behind the chat room screen, turning each request into one CommonService call. It covers
 * notices, website links, message pages, red-envelope grabs, text and image sends, read receipts,
 * invite handling, the last lottery record, bet submission and recommendations. Each method gets
 * the Retrofit service either through getService or by calling obtainRetrofitService directly,
 * which reaches the same service, and returns the Observable without subscribing. Map arguments
 * are forwarded as given, so their keys must match what the service expects.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ChatContract;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.ChatNoticeBean;
import com.app.lhcs.mvp.model.bean.ChatReCommendBean;
import com.app.lhcs.mvp.model.bean.ChatWebsiteBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NewChatWebsiteBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * chat 聊天
 */
@ActivityScope
public class ChatModel extends BaseModel implements ChatContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The injected fields are nulled after the base cleanup; no request method here reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ChatNoticeBean>> getObservableChatNoticeList(String roomId) {
        return getService()
                .getChatNoticeList(roomId);
    }

    @Override
    public Observable<BaseResponse<ChatWebsiteBean>> getObservableChatWebsite(String roomId) {
        return getService()
                .getChatWebsite(roomId);
    }

    /**
     * params is a raw Map, so nothing checks its keys or value types before it reaches
     * getChatMessageLists.
     */
    @Override
    public Observable<BaseResponse<ChatMessageListBean>> getObservableChatMessageList(Map params) {
        return getService().getChatMessageLists(params);
    }

    @Override
    public Observable<BaseResponse> getObservableGrabRedEnvelope(Map params) {
        return getService()
                .grabRedEnvelope(params);
    }

    /**
     * The response holds a single ListBean, the same element type used inside ChatMessageListBean.
     */
    @Override
    public Observable<BaseResponse<ChatMessageListBean.ListBean>> sendChatText(Map params) {
        return getService()
                .sendChatText(params);
    }

    /**
     * Parts go to sendChatImage unchanged; the reply has the same single-message shape as
     * sendChatText.
     */
    @Override
    public Observable<BaseResponse<ChatMessageListBean.ListBean>> getObservableChatImage(List<MultipartBody.Part> parts) {
        return getService()
                .sendChatImage(parts);
    }

    /**
     * Three plain values are forwarded in order; controlType is not interpreted here.
     */
    @Override
    public Observable<BaseResponse> confirmHasRead(String roomId, int userId, int controlType) {
        return getService().confirmRead(roomId, userId, controlType);
    }

    /**
     * Four-argument overload that also sends status; the overload below omits it and calls the
     * three-argument service method.
     */
    @Override
    public Observable<BaseResponse> processInvite(String message, int userId, int status, int controlType) {
        return getService().processInvite(message, userId, status, controlType);
    }

    /**
     * Without a status argument this reaches a different service method from the overload above,
     * so the two are not interchangeable.
     */
    @Override
    public Observable<BaseResponse> processInvite(String message, int userId, int controlType) {
        return getService().processInvite(message, userId, controlType);
    }

    /**
     * Single helper for looking up the service. Several methods below call obtainRetrofitService
     * directly instead, which gives the same result.
     */
    private CommonService getService() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class);
    }

    /**
     * The map passes through to lastLotteryRecord2 unchanged, and the caller builds its keys.
     */
    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .lastLotteryRecord2(map);
    }

    @Override
    public Observable<BaseResponse> getSubmitLotteryUserBet(Map<String, Object> map) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getSubmitLotteryUserBet(map);
    }

    @Override
    public Observable<BaseResponse<NewChatWebsiteBean>> getChatRecommendList(String groupId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChatRecommendList(groupId);
    }

    /**
     * Unlike getChatRecommendList, which takes a group id string, the detail request is keyed by a
     * map the caller builds.
     */
    @Override
    public Observable<BaseResponse<ChatReCommendBean>> getChatRecommendDetail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChatRecommendDetail(map);
    }
}
