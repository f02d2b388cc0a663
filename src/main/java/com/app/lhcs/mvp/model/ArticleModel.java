/*
 * Acts as the data layer for the main article screen. Each method obtains CommonService from the
 * inherited repository manager and returns the resulting Observable without transforming input or
 * output. It offers two article searches, a second banner list, a notice list and the latest
 * lottery record. The injected Gson and Application are unused by these calls and are nulled in
 * onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ArticleContract;
import com.app.lhcs.mvp.model.bean.ArticleSearchBean;
import com.app.lhcs.mvp.model.bean.BannerTwo;
import com.app.lhcs.mvp.model.bean.LastLotteryRecordBean;
import com.app.lhcs.mvp.model.bean.NoticeListsBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ArticleModel extends BaseModel implements ArticleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * The repository manager reaches BaseModel here; Gson and Application arrive afterward by
     * field injection.
     */
    @Inject
    public ArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleSearch(postData);
    }

    @Override
    public Observable<BaseResponse<ArticleSearchBean>> getObservableArticleSearch2(Map postData) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleSearch2(postData);
    }

    @Override
    public  Observable<BaseResponse<BannerTwo>> getObservableBannerTwo(Map postData) {
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getBannerTwo(postData);
    }

    @Override
    public Observable<BaseResponse<NoticeListsBean>> getObservableNoticeList(String data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNoticeList(data);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String lotteryCode) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lastLotteryRecord(lotteryCode);

    }
}
