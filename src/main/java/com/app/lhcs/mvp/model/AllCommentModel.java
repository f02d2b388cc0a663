/*
 * Supplies a comment screen with three network calls: loading all comments, liking one and
 * submitting a new comment. Each call gets the CommonService Retrofit interface from the
 * repository manager. Gson and Application are set into fields after the constructor runs, and
 * onDestroy clears them.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AllCommentContract;
import com.app.lhcs.mvp.model.bean.AllCommentBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class AllCommentModel extends BaseModel implements AllCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both injected fields are null, so nothing may read them once the model
        // has been destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AllCommentBean>> getObservableAllComment(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).allComment(map);
    }

    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCommon(Map map) {
        // Casting through the raw Observable lets the result be typed Observable<BaseResponse>
        // whatever element type commitCommon declares; generics are erased, so there is no runtime
        // check here.
        return (Observable<BaseResponse>) (Observable) mRepositoryManager.obtainRetrofitService(CommonService.class)
                .commitCommon(map);
    }
}
