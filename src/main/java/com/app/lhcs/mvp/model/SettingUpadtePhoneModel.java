/*
 * Three CommonService calls behind the phone-number change: requesting an SMS code, checking a
 * code, and submitting the new number. Each returns the service's Observable untouched, and
 * nothing here enforces an order between them. Gson and Application are injected into
 * package-private fields and cleared in onDestroy after the base class runs.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SettingUpadtePhoneContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Mobile number change and its SMS code for SettingUpadtePhoneActivity.
 */
@ActivityScope
public class SettingUpadtePhoneModel extends BaseModel implements SettingUpadtePhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingUpadtePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getObservableUpdatePhone(Map bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updatePhone(bodyMap);
    }

    /**
     * The third argument is sent as the code's type field, as ForgetModel does.
     */
    @Override
    public Observable<BaseResponse> getObservableValidateCode(String phone, String code, String devideid) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .validateCode(phone, code, devideid);
    }

    @Override
    public Observable<BaseResponse> getObservableCode(Map bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCode(bodyMap);
    }
}
