/*
 * Sends a discovery post as multipart parts through CommonService.findPublish and returns the
 * unsubscribed Observable. Building the parts, pictures included, is the caller's job.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.PublishContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Sends a new or edited discovery post with its pictures (app/discovery/submitDiscovery).
 */
@ActivityScope
public class PublishModel extends BaseModel implements PublishContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The reply is a raw BaseResponse, so no post data comes back in a bean and the caller can
     * check only the envelope.
     */
    @Override
    public Observable<BaseResponse> getObservableFindPublish(List<MultipartBody.Part> parts) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).findPublish(parts);
    }
}
