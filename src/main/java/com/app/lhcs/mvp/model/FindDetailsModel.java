/*
 * Activity-scoped model for the find-details contract that routes every request through the
 * CommonService Retrofit interface obtained from the repository manager. Its methods cover the
 * detail record, latest and hot comment lists, comment submission, thumbUp, commitCocern and
 * concernCancel, share data and finishShare, adverts, report, the last lottery record,
 * gameOpenUrl, button info and lotteryeDetail. Each returns the service's Observable unchanged, so
 * subscription, threading and errors are handled by the caller.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.FindDetailsContract;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.FindDetailsBean;
import com.app.lhcs.mvp.model.bean.FindHotCommentBean;
import com.app.lhcs.mvp.model.bean.FindLatestCommentBean;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.LotteryeDetailBean;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FindDetailsModel extends BaseModel implements FindDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after super.onDestroy and hold null from then on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<FindDetailsBean>> getObservableDiscoveryDetails(int talentId, String userId, String platformId) {
        // The three ids are passed by position in the order talentId, userId, platformId. This
        // order must match the service method's parameter order, or the values land in the wrong
        // slots.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getDiscoveryDetails(talentId,userId,platformId);
    }
    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getLatestComment(map);
    }

    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getHostComment(map);
    }

    @Override
    public Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map) {
        // Returns a SubCommentListBean. getObservableCommitCommonForDetail below uses a different
        // service method and returns a CommentListBean, so callers must pick the variant whose
        // result type they expect.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .commitCommon(map);
    }

    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map map) {
        // Typed as a raw BaseResponse, so no payload type is declared for this result.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .thumbUp(map);
    }

    @Override
    public Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .commitCommonForDetail(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCocern(Map map) {
        // Following and canceling go through two separate service calls, commitCocern here and
        // concernCancel below, each taking its own map.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .commitCocern(map);
    }


    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .concernCancel(map);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .indexShareDataInfo(map);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        // Fetching share data and finishShare are separate requests, so a caller that both loads
        // and completes a share makes two calls.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .finishShare(map);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map) {
        // Unlike the raw maps above, this parameter is typed Map<String, Object>.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .listAdvertByType(map);
    }

    @Override
    public Observable<BaseResponse> report(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .report(map);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String userId,String lotteryId) {
        // userId and lotteryId are handed to lastLotteryRecordV3 by position, in that order.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lastLotteryRecordV3(userId,lotteryId);
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(map);
    }

    @Override
    public Observable<BaseResponse<ButtonBean>> getButtonInfo() {
        // Takes no arguments, so the request carries only what the service method itself defines.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getButtonInfo();
    }

    @Override
    public Observable<BaseResponse<LotteryeDetailBean>> getObserable_lotteryeDetail(String lotteryId) {
        // The single lotteryId string is forwarded unchanged to lotteryeDetail.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lotteryeDetail(lotteryId);
    }
}
