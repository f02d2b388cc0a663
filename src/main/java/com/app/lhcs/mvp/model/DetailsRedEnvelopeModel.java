/*
 * Loads red envelope details for its screen by passing a raw request map to
 * CommonService.getDetailsRedBean, with the service fetched from the repository manager on each
 * call. Gson and Application are field-injected and cleared after the base onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.DetailsRedEnvelopeContract;
import com.app.lhcs.mvp.model.bean.DetailsRedBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DetailsRedEnvelopeModel extends BaseModel implements DetailsRedEnvelopeContract.Model{
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public DetailsRedEnvelopeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are cleared, so the model drops its Application
        // reference once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<DetailsRedBean>> getObservableDetailsRedBean(Map map) {
        // Raw Map type, so parameter keys and value types are left entirely to the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDetailsRedBean(map);
    }
}
