/*
 * Fragment-scoped model that sends a userPublish request through the common Retrofit service and
 * returns its Observable of UserPublishBeanList responses. The repository manager comes in through
 * the constructor. The Gson and Application fields are set afterwards by field injection, and
 * onDestroy clears them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.UserHomeLiuheFormulaContract;
import com.app.lhcs.mvp.model.bean.UserPublishBeanList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class UserHomeLiuheFormulaModel extends BaseModel implements UserHomeLiuheFormulaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserHomeLiuheFormulaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserPublishBeanList>> userPublish(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userPublish(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
