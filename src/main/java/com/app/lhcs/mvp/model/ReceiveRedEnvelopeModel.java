package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ReceiveRedEnvelopeContract;
import com.app.lhcs.mvp.model.bean.SendRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The red envelopes the user grabbed (the same record list as the sent ones, another type).
 * The injected fields are public so the hand-written component can set them (there is no factory).
 */
@FragmentScope
public class ReceiveRedEnvelopeModel extends BaseModel implements ReceiveRedEnvelopeContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public ReceiveRedEnvelopeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SendRecordBean>> getObservableSendRecord(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSendRecord(map);
    }
}
