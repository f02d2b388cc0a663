/*
 * Loads amount transfer records. The method forwards the params map to the CommonService
 * bgAmountTransferRecord request obtained from the repository manager and returns its Observable
 * untouched. Dagger builds one instance per activity scope and injects Gson and the Application,
 * which onDestroy clears after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MyTransferRecordContract;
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
 * Amount transfer records; the same request as NewTransferRecordModel.
 */
@ActivityScope
public class MyTransferRecordModel extends BaseModel implements MyTransferRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyTransferRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The payload is a bare List, so the caller must handle an empty or missing list when there
     * are no records.
     */
    @Override
    public Observable<BaseResponse<List<TransferRecordBean>>> bgAmountTransferRecord(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bgAmountTransferRecord(params);
    }
}
