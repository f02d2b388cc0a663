/*
 * Handles sending a red envelope. getObservabletDedaultRecord loads the preset values with the
 * token, and getObservableSendRecord posts the envelope from a map. Both are bare CommonService
 * calls, so whether the presets load before sending is the caller's choice and not enforced here.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SendRecordsContract;
import com.app.lhcs.mvp.model.bean.ChatMessageListBean;
import com.app.lhcs.mvp.model.bean.RecordsConstantBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Sending a red envelope: the limits and balance, and the envelope itself.
 * The injected fields are public so the hand-written component can set them (there is no factory).
 */
@ActivityScope
public class SendRecordsModel extends BaseModel implements SendRecordsContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public SendRecordsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Despite the name, this calls sendRecord, not getSendRecord. The reply is a single
     * ChatMessageListBean.ListBean, not a record list.
     */
    @Override
    public Observable<BaseResponse<ChatMessageListBean.ListBean>> getObservableSendRecord(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendRecord(map);
    }

    /**
     * Needs only the token and parses the reply as RecordsConstantBean.
     */
    @Override
    public Observable<BaseResponse<RecordsConstantBean>> getObservabletDedaultRecord(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDedaultRecord(token);
    }
}
