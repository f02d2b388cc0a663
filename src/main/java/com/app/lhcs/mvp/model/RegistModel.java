package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.RegistContract;
import com.app.lhcs.mvp.model.bean.LoginBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Phone registration calls for RegistActivity: SMS code, its check, the register form and WeChat
 * sign-up. Each returns the CommonService Observable unchanged.
 */
@ActivityScope
public class RegistModel extends BaseModel implements RegistContract.Model {
    // Public: the hand-written DaggerRegistComponent sets them (there is no generated injector).
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public RegistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getObservableWXLogin(Map bodymap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).wxLogin(bodymap);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getObservableRegist(List<MultipartBody.Part> partList) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).regist(partList);
    }

    @Override
    public Observable<BaseResponse> getObservableCode(Map bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCode(bodyMap);
    }

    /**
     * The third argument is sent as the code's type field, as ForgetModel does.
     */
    @Override
    public Observable<BaseResponse> getObservableValidateCode(String phone, String code, String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validateCode(phone, code, type);
    }
}
