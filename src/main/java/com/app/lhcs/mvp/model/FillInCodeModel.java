/*
 * Model for submitting a fill-in code. It forwards the caller's map to
 * CommonService.commitFillInCode through the repository manager's Retrofit service and hands back
 * the Observable untouched.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.FillInCodeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FillInCodeModel extends BaseModel implements FillInCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FillInCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class teardown, so later reads of these fields return null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getObservableFillInCode(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .commitFillInCode(map);
    }
}
