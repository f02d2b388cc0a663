/*
 * Serves as the network data layer for a guess detail screen. Every request method asks the
 * repository manager for the CommonService Retrofit interface and returns that interface's
 * Observable for one call, covering adverts, year and period lists, votes, details, comments,
 * likes, follows, collections, shares, the last lottery record, a game URL and button info. No
 * method subscribes, transforms or caches anything, so callers decide when each request runs and
 * on which scheduler. Gson and the Application arrive through field injection after construction
 * and are cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.GuessDetailContract;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.GuessDetailBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.ListYearBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Carries the activity-level scope, so a Dagger component with that scope hands out one shared
 * instance instead of building a new one for each injection point.
 */
@ActivityScope
public class GuessDetailModel extends BaseModel implements GuessDetailContract.Model {
    /**
     * Set by the members injector only after the constructor returns, so it is still null inside
     * the constructor. It is package-private so the injector in this package can assign it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes in through the constructor. It is handed to BaseModel, and
     * the request methods below read mRepositoryManager from that base class.
     */
    @Inject
    public GuessDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup runs first, then the injected references are dropped; any later read of mGson
     * or mApplication gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Fetches the CommonService proxy and returns its Observable unchanged, the same pattern every
     * method here follows. The map is passed through as given, with no keys added or checked, so
     * the caller must put in whatever the endpoint needs.
     */
    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listAdvertByType(map);
    }

    /**
     * Takes no arguments, so the request carries only what guessListYear itself defines.
     */
    @Override
    public Observable<BaseResponse<ListYearBean>> getObserable_listYear() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).guessListYear();
    }

    @Override
    public Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).guessListPeriod(map);
    }

    @Override
    public Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).guessVote(map);
    }

    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).detail(map);
    }

    /**
     * Returns the same DetailBean response type as getObserable_detail, so one handler can process
     * either result. The two differ only in which service method is called.
     */
    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getByPeriod(map);
    }

    @Override
    public Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).voteRecord(map);
    }

    /**
     * From here on the parameter is a raw Map, so the compiler checks neither key nor value types.
     * The map still goes to the service untouched.
     */
    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHostComment(map);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLatestComment(map);
    }

    @Override
    public Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCommon(map);
    }

    @Override
    public Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCommonForDetail(map);
    }

    /**
     * This call and several that follow return a bare BaseResponse with no payload type, so
     * callers can read only what BaseResponse itself holds.
     */
    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCocern(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCocern(map);
    }

    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCancel(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCollect(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCollect(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCollectCancel(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCollect(map);
    }

    /**
     * Fetching share data and reporting a finished share are separate requests, and nothing here
     * links them. Any order between them is the caller's to keep.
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
    public Observable<BaseResponse<GuessDetailBean>> getObserable_getGuessDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGuessDetail(map);
    }

    /**
     * Unlike the map-based calls, this one passes a single type string straight to
     * lastLotteryRecord.
     */
    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lastLotteryRecord(type);
    }

    /**
     * The payload is a plain String wrapped in BaseResponse rather than a bean.
     */
    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(map);
    }

    @Override
    public Observable<BaseResponse<ButtonBean>> getButtonInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getButtonInfo();
    }
}
