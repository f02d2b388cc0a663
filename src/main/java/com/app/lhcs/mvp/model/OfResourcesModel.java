/*
 * Supplies the category list for its screen as an Observable built from the Retrofit
 * CommonService. Retrofit's RxJava Observables are cold, so the request only runs when the caller
 * subscribes.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.OfResourcesContract;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The article categories of the resource section (app/article/listArticleType).
 */
@ActivityScope
public class OfResourcesModel extends BaseModel implements OfResourcesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger builds the model through this constructor. The repository manager goes to BaseModel,
     * which keeps it as mRepositoryManager for the request method.
     */
    @Inject
    public OfResourcesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map goes to getTypeList as it is; this model neither checks nor fills in its keys.
     */
    @Override
    public Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTypeList(map);
    }
}
