/*
 * Wraps the three calls of the daily-help flow. dailyHelpSearch reads the current state with the
 * token, dailyHelpUserFind looks up a user from a body map, and dailyHelpProvideHelp submits the
 * help. Each is a direct CommonService call, so any order between them is left to the caller and
 * not enforced here.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ProvideHelpContract;
import com.app.lhcs.mvp.model.bean.activity.DailyHelpSearchBean;
import com.app.lhcs.mvp.model.bean.activity.HelpUserBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The daily-help requests of ProvideHelpActivity, passed straight to CommonService.
 */
@ActivityScope
public class ProvideHelpModel extends BaseModel implements ProvideHelpContract.Model {
    // Public: the hand-written Dagger component sets them (no generated factory or injector).
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    /**
     * BaseModel keeps the repository manager that each request method uses to look up
     * CommonService.
     */
    @Inject
    public ProvideHelpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<DailyHelpSearchBean>> dailyHelpSearch(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dailyHelpSearch(token);
    }

    @Override
    public Observable<BaseResponse<HelpUserBean>> dailyHelpUserFind(Map<String, Object> bodymap) {
        // The map is typed Map<String, Object>, unlike the raw maps of several other models, so
        // values may be numbers or strings. The caller chooses the keys.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dailyHelpUserFind(bodymap);
    }

    @Override
    public Observable<BaseResponse> dailyHelpProvideHelp(Map<String, Object> bodymap) {
        // This returns a raw BaseResponse, so whether the help succeeded is read from that
        // envelope, not from a bean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).dailyHelpProvideHelp(bodymap);
    }
}
