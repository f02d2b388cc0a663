/*
 * Loads red envelope records for a fragment with one call to CommonService.getSendRecord, using a
 * map built by the caller. The result is returned as an Observable of SendRecordBean.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SendRecordContract;
import com.app.lhcs.mvp.model.bean.SendRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Red envelope records for SendRecordFragment.
 */
@FragmentScope
public class SendRecordModel extends BaseModel implements SendRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SendRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map decides which records come back. ReceiveRedEnvelopeModel calls the same endpoint
     * with its own map, so both lists share SendRecordBean.
     */
    @Override
    public Observable<BaseResponse<SendRecordBean>> getObservableSendRecord(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSendRecord(map);
    }
}
