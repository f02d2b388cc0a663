/*
 * Gives a VIP application screen three CommonService calls: a platform list filtered by sort and
 * key strings, a text fetch, and a submission carrying three ids. Each call goes through the
 * repository manager and returns an Observable that has not been subscribed yet. Gson and
 * Application are field-injected and set to null in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ApplyFindVipContract;
import com.app.lhcs.mvp.model.bean.PingtaiBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ApplyFindVipModel extends BaseModel implements ApplyFindVipContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyFindVipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<PingtaiBean.ListBean>>> getPingtaiList(String sort, String key) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPingtaiBean(sort, key);
    }

    @Override
    public Observable<BaseResponse<String>> getVipPostText() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipPostText();
    }

    @Override
    public Observable<BaseResponse<String>> submitPostApply(String id, String platfrom_id, String crowd_id) {
        // The three id strings are passed on in the order they were received, so callers must keep
        // that order.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).submitPostApply(id, platfrom_id, crowd_id);
    }
}
