/*
 * Gives the vote record screen its network calls. Each method fetches CommonService from the
 * repository manager and returns that service's Observable, passing the parameter map through. The
 * six calls and their return types match the same-named methods of LiuheGalleryDetailModel, so
 * both screens reach the same service methods. Gson and Application are field-injected after
 * construction and nulled in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LiuheGalleryVoteRecordContract;
import com.app.lhcs.mvp.model.bean.DetailBean;
import com.app.lhcs.mvp.model.bean.ListPeriodBean;
import com.app.lhcs.mvp.model.bean.ListYearBean;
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
 * With ActivityScope, the component reuses one model for the screen until it is destroyed.
 */
@ActivityScope
public class LiuheGalleryVoteRecordModel extends BaseModel implements LiuheGalleryVoteRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiuheGalleryVoteRecordModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing both references after the base teardown lets the model drop them once the
        // screen is destroyed.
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
     * Same result type as getObserable_detail, but routed through getByPeriod, so the caller
     * chooses the kind of lookup by which method it calls.
     */
    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getByPeriod(params);
    }

    /**
     * Nothing is requested until a subscriber attaches to the returned Observable.
     */
    @Override
    public Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).voteRecord(params);
    }

}
