/*
 * Loads discovery posts for an activity-scoped screen by forwarding the presenter's parameter map
 * to CommonService's discovery request, whose response wraps a FindFragmentBean. Dagger constructs
 * the model with the repository manager and then sets Gson and Application, which onDestroy
 * clears.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AuthorHistoryContract;
import com.app.lhcs.mvp.model.bean.FindFragmentBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * An author's discovery posts (app/discovery/list filtered by the author).
 */
@ActivityScope
public class AuthorHistoryModel extends BaseModel implements AuthorHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthorHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The injected references are nulled after the base class has finished its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<FindFragmentBean>> getObservableFindDta(Map param) {
        // The parameter map is passed through as given, with nothing added or checked here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFindDta(param);
    }
}
