/*
 * Acts as the data layer for the article details screen. Each request method obtains the
 * CommonService Retrofit interface from the inherited mRepositoryManager and returns that service
 * call's Observable unchanged. The request map or codes go straight through to the service with no
 * defaults added. The calls cover adverts, lottery records, article details, latest and hot
 * comments, comment posting, likes, follows, sharing, reports and button info. The injected Gson
 * and Application are never read by these methods and are cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ArticleDetailsContract;
import com.app.lhcs.mvp.model.bean.ArticleDetailsBean;
import com.app.lhcs.mvp.model.bean.ButtonBean;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.CommentListBean;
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

/**
 * The activity scope makes a component of that scope reuse one instance of this model.
 */
@ActivityScope
public class ArticleDetailsModel extends BaseModel implements ArticleDetailsContract.Model {
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager for
     * every request method below.
     */
    @Inject
    public ArticleDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both injected fields drops the model's references to them once it is destroyed;
        // any later read of either would see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listAdvertByType(postData);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String lotteryCode,String statisticsCode) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lastLotteryRecordV3(lotteryCode,statisticsCode);
    }

    @Override
    public Observable<BaseResponse<ArticleDetailsBean>> getObservableDetailsDtail(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleDetails(postData);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLatestComment(postData);
    }

    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHostComment(postData);
    }

    @Override
    public Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCommon(postData);
    }

    @Override
    public Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCommonForDetail(postData);
    }

    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(postData);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCocern(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCocern(postData);
    }

    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCancel(postData);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).indexShareDataInfo(postData);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).finishShare(postData);
    }

    @Override
    public Observable<BaseResponse> report(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).report(postData);
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).gameOpenUrl(postData);
    }

    @Override
    public Observable<BaseResponse<ButtonBean>> getButtonInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getButtonInfo();
    }

    @Override
    public Observable<BaseResponse<LotteryeDetailBean>> getObserable_lotteryeDetail(String lotteryCode) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lotteryeDetail(lotteryCode);
    }
}
