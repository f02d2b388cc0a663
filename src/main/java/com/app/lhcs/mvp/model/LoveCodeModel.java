/*
 * Passes the lovers' numbers query to the server. The method takes a raw map, forwards it to the
 * CommonService getLoversNumber request from the repository manager and returns the Observable
 * untouched. There is one instance per activity scope; Gson and the Application are injected after
 * construction and cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LoveCodeContract;
import com.app.lhcs.mvp.model.bean.LoveCodeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Lovers' numbers request (app/tool/loversNumber) for LoveCodeActivity.
 */
@ActivityScope
public class LoveCodeModel extends BaseModel implements LoveCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoveCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * maps is a raw Map, so its key and value types are not checked at compile time.
     */
    @Override
    public Observable<BaseResponse<LoveCodeBean>> getLoveCode(Map maps) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLoversNumber(maps);
    }
}
