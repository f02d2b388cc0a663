/*
 * Sends account registration requests through the CommonService Retrofit interface from the
 * repository manager. One method submits a multipart body, and one checks a username with a
 * parameter map. Both return the service's Observable directly. Gson and Application are
 * field-injected after construction and set to null in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AccountRegistContract;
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

@ActivityScope
public class AccountRegistModel extends BaseModel implements AccountRegistContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountRegistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base teardown, the injected references are dropped and read as null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The parts list is passed whole; the caller must build every part, including any file parts,
     * before calling.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> getObservableRegist(List<MultipartBody.Part> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).regist(params);

    }

    /**
     * The map is typed String to Object so values of any type can be forwarded, and it is passed
     * through without checks.
     */
    @Override
    public Observable<BaseResponse> authCheckUsername(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).authCheckUsername(params);
    }
}
