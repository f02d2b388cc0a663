/*
 * Model for viewing transfer records. bgAmountTransferRecord gets CommonService from the
 * repository manager and returns its Observable of a record list, passing the caller's parameter
 * map through. The injected Gson and Application are released in onDestroy and unused by the
 * request.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.NewTransferRecordContract;
import com.app.lhcs.mvp.model.bean.TransferRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 转账记录
 */
@ActivityScope
public class NewTransferRecordModel extends BaseModel implements NewTransferRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewTransferRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查看转账记录
     *
     * @return
     */
    @Override
    public Observable<BaseResponse<List<TransferRecordBean>>> bgAmountTransferRecord(Map<String, Object> params) {
        // The body is a List, so an empty result shows up as an empty or null list inside
        // BaseResponse rather than as an error from this method.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bgAmountTransferRecord(params);
    }
}
