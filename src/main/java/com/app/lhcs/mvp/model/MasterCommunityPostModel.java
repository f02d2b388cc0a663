/*
 * Backs the master community post list with four requests: the post page, follow, unfollow and
 * like. Each method asks the repository manager for the CommonService proxy and returns the
 * service Observable unchanged. A follow or like therefore does not refresh the list by itself;
 * the presenter must request the page again or update the rows. There is one instance per fragment
 * scope; Dagger injects Gson and the Application after construction, and onDestroy clears them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MasterCommunityPostContract;
import com.app.lhcs.mvp.model.bean.MasterArticleBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Master community posts, follows and likes for MasterCommunityPostFragment.
 */
@FragmentScope
public class MasterCommunityPostModel extends BaseModel implements MasterCommunityPostContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MasterCommunityPostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * type is sent as the lotteryType query parameter.
     */
    @Override
    public Observable<BaseResponse<MasterArticleBean>> getMasterPostList(Map<String, Object> params, int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMasterPostList(params, type);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCocern(Map params) {
        // Follow and unfollow take raw maps and return a BaseResponse with no typed payload, so
        // only the outcome of the call is available to the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commitCocern(params);
    }

    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).concernCancel(params);
    }

    @Override
    public Observable<BaseResponse> thumbUp(Map<String, Object> params) {
        // Liking also returns a BaseResponse without a typed payload; the like count shown on
        // screen is not updated here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(params);
    }
}
