/*
 * Loads the recharge centre's data over CommonService: the menu as a list of RechargeMenuBean, a
 * cashier page address as a plain string, and account reminder pop-ups for a body map. The first
 * two need only the token. No call inside this class depends on another.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.RechargeCentreContract;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.RechargeMenuBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Recharge menu, H5 cashier address and company account reminders for RechargeCentreActivity.
 */
@ActivityScope
public class RechargeCentreModel extends BaseModel implements RechargeCentreContract.Model {
    /**
     * Public so that the hand-written component (another package, no generated injector) can set
     * them, as Dagger's factory would.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RechargeCentreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then the injected Gson and Application are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The menu arrives as a List directly inside BaseResponse rather than inside a wrapper bean.
     */
    @Override
    public Observable<BaseResponse<List<RechargeMenuBean>>> getRechargeMenu(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRechargeMenu(token);
    }

    /**
     * The payload is a bare String inside BaseResponse, so the caller gets the address text as
     * sent and must handle an empty or null value itself.
     */
    @Override
    public Observable<BaseResponse<String>> getChargeH5Url(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChargeH5Url(token);
    }

    @Override
    public Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(Map<String, Object> bodyMap) {
        // Unlike the token-only calls, this takes a body map whose keys the caller supplies. The
        // reply is parsed as IndexNoticeBean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCompanyAccountRemindPopList(bodyMap);
    }
}
