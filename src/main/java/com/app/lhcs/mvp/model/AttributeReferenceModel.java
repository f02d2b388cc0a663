/*
 * Fetches attribute reference data for a fragment-scoped screen by passing the caller's parameter
 * map to a CommonService request obtained from the repository manager. Dagger builds the model
 * through the constructor and then fills the Gson and Application fields, which onDestroy
 * releases.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AttributeReferenceContract;
import com.app.lhcs.mvp.model.bean.AttributeReferenceBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Attribute reference table for AttributeReferenceFragment.
 */
@FragmentScope
public class AttributeReferenceModel extends BaseModel implements AttributeReferenceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AttributeReferenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then the injected references are nulled so the finished model
     * no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Despite its name, this reads the attribute reference table (app/stat/attrConstant).
     */
    @Override
    public Observable<BaseResponse<AttributeReferenceBean>> getObservableCodeHistoryList(Map params) {
        // The map is forwarded unchanged, and the service is looked up again on every call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAttributeReferenceList(params);
    }
}
