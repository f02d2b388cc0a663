/*
 * Fragment-scoped model for CommonCommentsContract whose only request obtains CommonService
 * through the repository manager and returns the comment list Observable unsubscribed, so the
 * caller chooses when it runs. Gson and Application are field-injected and set to null in
 * onDestroy once BaseModel cleanup has run.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.CommonCommentsContract;
import com.app.lhcs.mvp.model.bean.CommonCommentsBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class CommonCommentsModel extends BaseModel implements CommonCommentsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonCommentsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CommonCommentsBean>> getObserable_commentList(Map<String, Object> map) {
        // The map is sent as given; any parameters commentList needs must already be in it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commentList(map);
    }
}
