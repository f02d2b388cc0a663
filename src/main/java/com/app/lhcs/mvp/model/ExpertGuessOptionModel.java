/*
 * Sends the user's expert guess to CommonService and returns the reply, a raw BaseResponse with no
 * typed payload, as an Observable for the presenter to subscribe to.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ExpertGuessOptionContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Submits an expert guess for ExpertGuessOptionActivity.
 */
@ActivityScope
public class ExpertGuessOptionModel extends BaseModel implements ExpertGuessOptionContract.Model {
    /**
     * Injected by Dagger after construction; non-private for that reason.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpertGuessOptionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The request body goes out as it is, as the JSON body of the call.
     */
    @Override
    public Observable<BaseResponse> submitExpert(String token, RequestBody requestBody) {
        // The token is passed beside the body rather than inside it, and neither is checked here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submitExpert(token, requestBody);
    }
}
