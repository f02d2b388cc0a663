/*
 * Fetches the category list offered as filters through CommonService.getTypeList and returns the
 * typed Observable for the presenter to subscribe to. Gson and Application are injected but not
 * used by the request; onDestroy nulls them after the base class cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ShaiXuanContract;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The article categories offered as filters of the master columns (app/article/listArticleType).
 */
@ActivityScope
public class ShaiXuanModel extends BaseModel implements ShaiXuanContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShaiXuanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TypeListBean>> getTypeList(Map<String, Object> bodyMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTypeList(bodyMap);
    }
}
