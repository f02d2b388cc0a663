/*
 * Gives the gallery detail screen its network calls. Each method asks the repository manager for
 * the CommonService Retrofit interface and returns that service's Observable unchanged. Nothing
 * here maps, caches or handles errors. Request parameters pass through as given, so the caller
 * chooses their keys. Gson and Application arrive by field injection after construction and are
 * cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LiuheGalleryDetailContract;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.ListYearBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.PictureRecommend;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.app.lhcs.mvp.model.bean.VoteBean;
import com.app.lhcs.mvp.model.bean.VoteRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped, so one instance serves one screen's component, and its fields live until
 * onDestroy clears them.
 */
@ActivityScope
public class LiuheGalleryDetailModel extends BaseModel implements LiuheGalleryDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes through the constructor; the two fields are filled
     * afterwards, so they are still null inside the constructor.
     */
    @Inject
    public LiuheGalleryDetailModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after the base teardown lets the model release them once the
        // screen is gone.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ListYearBean>> getObserable_listYear(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listYear(params);
    }

    @Override
    public Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listPeriod(params);
    }

    @Override
    public Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).vote(params);
    }

    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).detail(params);
    }

    /**
     * Returns the same DetailBean type as getObserable_detail but goes through the service's
     * getByPeriod call, so the caller picks the kind of lookup by which method it uses.
     */
    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getByPeriod(params);
    }

    @Override
    public Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).voteRecord(params);
    }

    /**
     * Takes a raw Map, so nothing checks key or value types at compile time; whatever the map
     * holds is handed to the service's getHostComment method.
     */
    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHostComment(hashMap);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLatestComment(hashMap);
    }

    @Override
    public Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCommon(hashMap);
    }

    @Override
    public Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCommonForDetail(hashMap);
    }

    /**
     * Returns a raw BaseResponse with no type argument, so the caller gets no typed payload from
     * this call. The same holds for the follow, collect and share-success calls below.
     */
    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(hashMap);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCocern(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCocern(hashMap);
    }

    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCancel(hashMap);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCollect(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCollect(hashMap);
    }

    @Override
    public Observable<BaseResponse> getObservableCollectCancel(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCollect(hashMap);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).indexShareDataInfo(hashMap);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map hashMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).finishShare(hashMap);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listAdvertByType(params);
    }

    /**
     * Takes a single type string instead of a parameter map.
     */
    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lastLotteryRecord(type);

    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(params);
    }

    @Override
    public Observable<BaseResponse<ButtonBean>> getButtonInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getButtonInfo();
    }

    @Override
    public Observable<BaseResponse<List<PictureRecommend>>> getPictureRecommend(String url) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPictureRecommend(url);
    }

}
