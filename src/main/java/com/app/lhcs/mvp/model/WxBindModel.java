/*
 * Handles WeChat binding for the bind screen. getObservableBinding sends a raw map to the
 * service's bindingWechat and returns a typed response. getObservableDeBind sends an id to
 * getDeBindingWechat and returns an untyped BaseResponse. Both calls go through the CommonService
 * obtained from the repository manager.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.WxBindContract;
import com.app.lhcs.mvp.model.bean.BindingWechatBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WxBindModel extends BaseModel implements WxBindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WxBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown, then drops the Gson and Application references held by this model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getObservableDeBind(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDeBindingWechat(id);
    }

    /**
     * The map is raw, so entries are not type-checked before reaching the service.
     */
    @Override
    public Observable<BaseResponse<BindingWechatBean>> getObservableBinding(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).bindingWechat(map);
    }
}
