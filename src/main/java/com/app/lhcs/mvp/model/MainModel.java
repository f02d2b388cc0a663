/*
 * Supplies the main activity's network requests: version lookup, index notice, game background URL
 * and a company-account reminder list. Each method asks the repository manager for the
 * CommonService Retrofit interface and returns that call's Observable unchanged, so threading and
 * error handling stay with the subscriber. Gson and Application are injected into fields after
 * construction, are never read here, and are cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MainContract;
import com.app.lhcs.mvp.model.bean.IndexNoticeBean;
import com.app.lhcs.mvp.model.bean.VersionBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown before nulling both fields; any later use of them would hit null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<VersionBean>> getObserableVersion(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVersion(type);
    }

    @Override
    public Observable<BaseResponse<IndexNoticeBean>> getObserableIndexNotice(String appHeaderBg) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIndexNotice(appHeaderBg);
    }

    @Override
    public Observable<BaseResponse<String>> appGameBgUrl(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appGameBgUrl(map);
    }

    @Override
    public Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCompanyAccountRemindPopList(map);
    }
}
