package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.UserHomeItemPageContract;
import com.app.lhcs.mvp.model.bean.UserPublishBeanList;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class UserHomeItemPageModel extends BaseModel implements UserHomeItemPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserHomeItemPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * The map is forwarded untouched, and the response body is typed as a BaseResponse wrapping a
     * UserPublishBeanList.
     */
    @Override
    public Observable<BaseResponse<UserPublishBeanList>> userPublish(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userPublish(params);
    }
}
