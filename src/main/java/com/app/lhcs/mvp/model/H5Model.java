/*
 * Backs H5Activity with three CommonService requests: the FAQ list, the share data and the report
 * that a share finished. Each is returned unsubscribed, so the presenter decides when and in what
 * order they run.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.H5Contract;
import com.app.lhcs.mvp.model.bean.NewShareBean;
import com.app.lhcs.mvp.model.bean.QABean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * FAQ list and sharing for H5Activity.
 */
@ActivityScope
public class H5Model extends BaseModel implements H5Contract.Model {
    /**
     * Dagger sets these after the constructor; package visibility lets field injection reach them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public H5Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service reads the first argument as the token and the second as the FAQ type.
     */
    @Override
    public Observable<BaseResponse<List<QABean>>> getListFaq(String token, int faqType) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getListFaq(token, faqType);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map params) {
        // The raw Map goes to the same indexShareDataInfo endpoint HomeModel uses, passed on
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).indexShareDataInfo(params);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map params) {
        // Reports a completed share through finishShare; the reply is a raw BaseResponse with no
        // typed data.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).finishShare(params);
    }
}
