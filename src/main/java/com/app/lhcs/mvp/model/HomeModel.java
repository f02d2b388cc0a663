/*
 * Gathers every request the home fragment's presenter makes into one model; each method looks up
 * CommonService through the repository manager and returns that call's Observable unchanged,
 * adding no parameters, caching or threading. Most take just the user token, four take a
 * caller-built map, one takes a lottery type and one takes nothing, so each request's inputs come
 * entirely from the presenter. Every request is left for the caller to subscribe to.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.HomeContract;
import com.app.lhcs.mvp.model.bean.ChatMessagesOverviewBean;
import com.app.lhcs.mvp.model.bean.ChatRoomListBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.DialogLotteryButtonListBean;
import com.app.lhcs.mvp.model.bean.GgBean;
import com.app.lhcs.mvp.model.bean.HomeColorBean;
import com.app.lhcs.mvp.model.bean.HomeImageBean;
import com.app.lhcs.mvp.model.bean.IndexBanner;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.UserSppechStateBean;
import com.app.lhcs.mvp.model.bean.WebVersionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Everything the home page loads: banner, notices, draws, pictures, years, chat rooms, ads, sharing and
 * the lottery switch buttons. Each method forwards to CommonService.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    /**
     * Dagger field injection sets these after the constructor, which is why they are
     * package-visible.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared so the fragment-scoped
        // model keeps none.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map params) {
        // Same share endpoint H5Model uses; the raw Map is passed through as the caller built it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).indexShareDataInfo(params);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map params) {
        // Reports that a share finished; the reply carries no typed payload.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).finishShare(params);
    }

    /**
     * HomePresenter passes the user token; the service sends it as the token field.
     */
    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lastLotteryRecord(token);
    }

    @Override
    public Observable<BaseResponse<ChatMessagesOverviewBean>> getMessageOverview(String token) {
        // Token-only request for the chat message overview; the token is not checked before it is
        // sent.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMessageOverview(token);
    }

    @Override
    public Observable<BaseResponse<GgBean>> getObserableGg(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).Gg(token);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> params) {
        // Whatever selects the ad list must already be in params, since nothing is added here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listAdvertByType(params);
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIndexBanner(token);
    }

    @Override
    public Observable<BaseResponse<HomeImageBean>> getObserableIndexImage(Map map) {
        // Unlike the token-only index calls around it, the home image request takes a raw map from
        // the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).homeImage(map);
    }

    @Override
    public Observable<BaseResponse<HomeColorBean>> getObserableIndexColor(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).homeColr(token);
    }

    @Override
    public Observable<BaseResponse<ChatRoomListBean>> getObservableChatList(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChatList(token);
    }

    @Override
    public Observable<BaseResponse<UserSppechStateBean>> getObservableUserSpeechState(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserSpeechState(token);
    }

    @Override
    public Observable<BaseResponse<List<DialogLotteryButtonListBean>>> getLotterySwitchButton(int type) {
        // The type int is forwarded as is and the reply is a list of button beans; an unknown type
        // is not rejected here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLotterySwitchButton(type);
    }

    @Override
    public Observable<BaseResponse<WebVersionBean>> getObservableWebVersionUrl() {
        // Takes no arguments, so no token is sent with this request.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWebVersionUrl();
    }
}
