/*
 * Model for setting the fund password. bandTransPassword sends the caller's parameter map through
 * the CommonService obtained from the repository manager and returns its Observable untouched. The
 * injected Gson and Application are cleared in onDestroy and never used by the request.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.NewSetTransPwdContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 设置资金密码
 */
@ActivityScope
public class NewSetTransPwdModel extends BaseModel implements NewSetTransPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewSetTransPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 设置资金密码
     *
     * @param parames
     * @return
     */
    @Override
    public Observable<BaseResponse> bandTransPassword(Map<String, Object> parames) {
        // Forwards the map as given, so it must already contain every field the password endpoint
        // expects.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bandTransPassword(parames);
    }
}
