/*
 * Gives the statistics presenter three request streams, all built the same way. Each method asks
 * the repository manager held by the base class for the CommonService proxy and returns that
 * service's Observable unchanged. Nothing is sent until the caller subscribes, and no scheduler,
 * retry or error mapping is added here, so threading and BaseResponse checks stay with the
 * presenter. Dagger builds one instance per activity scope through the constructor, then fills the
 * two injected fields.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.InfoStatisticsContract;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.InfoStatisticsBean;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Year summary, years and adverts for the statistics screen (NativeStatisticalInformationActivity).
 */
@ActivityScope
public class InfoStatisticsModel extends BaseModel implements InfoStatisticsContract.Model {
    /**
     * Field injection runs after the constructor, so this field is still null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InfoStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references so the scoped object stops
     * holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * params is a raw Map passed straight through, so its keys and value types are checked neither
     * here nor at compile time.
     */
    @Override
    public Observable<BaseResponse<InfoStatisticsBean>> getObservableInfoStatisticsList(Map params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getInfoStatisticsList(params);
    }

    @Override
    public Observable<BaseResponse<ListYearsBean>> getObservableYearsList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getListYears();
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listAdvertByType(params);
    }
}
