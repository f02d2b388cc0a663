package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.UpdateMoneyCodeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class UpdateMoneyCodeModel extends BaseModel implements UpdateMoneyCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdateMoneyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The list of parts goes to the service as it is; this method adds no parts and does not check
     * for an empty list.
     */
    @Override
    public Observable<BaseResponse> getObservablePayCode(List<MultipartBody.Part> part) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postPayCode(part);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }
}
