/*
 * Fetches data for an about-us screen over the network. Each method asks the repository manager
 * for the CommonService Retrofit interface and returns that service's Observable for the given
 * token without changing it. The Gson and Application fields are filled by field injection after
 * the constructor runs, and they are cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AboutUsContract;
import com.app.lhcs.mvp.model.bean.AboutBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 关于我们
 * </pre>
 */
@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first. The two injected references are then dropped so this model no
     * longer holds the Application or the Gson instance, and any use of them after this point sees
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service is looked up again on every call rather than kept in a field. Nothing is
     * subscribed here; the caller decides when to subscribe.
     */
    @Override
    public Observable<BaseResponse<AboutBean>> getObservableAbout(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAboutData(token);
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getMyAboutUsData(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getMyAboutUsData(token);
    }
}
