/*
 * Feedback model that hands a list of multipart parts to the CommonService Retrofit interface and
 * returns the resulting Observable unchanged.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.FeedbackContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown. Any code that touches mGson or
        // mApplication after onDestroy will find null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getObservableCommitFeedback(List<MultipartBody.Part> map) {
        // No scheduling or error handling is added here, so threading and failure handling belong
        // to whoever subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .commitFeedback(map);
    }
}
