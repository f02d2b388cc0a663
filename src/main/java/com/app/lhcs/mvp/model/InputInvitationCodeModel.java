/*
 * Submits one invitation code. The method gets the CommonService proxy from the repository manager
 * and returns its Observable, which sends nothing until subscribed. Dagger creates one instance
 * per activity scope and injects Gson and the Application after construction; onDestroy clears
 * them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.InputInvitationCodeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Submits an invitation code for InputInvitationCodeActivity.
 */
@ActivityScope
public class InputInvitationCodeModel extends BaseModel implements InputInvitationCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InputInvitationCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The reply is a BaseResponse with no typed payload, and params reach the service unchanged,
     * so whatever keys the caller puts in the map are what the service receives.
     */
    @Override
    public Observable<BaseResponse> fillInInviteCode(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).fillInInviteCode(params);
    }
}
