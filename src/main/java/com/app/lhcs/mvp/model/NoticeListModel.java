/*
 * Model for the notice list. It fetches CommonService from the repository manager and returns that
 * service's noticeList Observable for the caller's parameter map. The injected Gson and
 * Application are nulled in onDestroy and not read by the request.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.NoticeListContract;
import com.app.lhcs.mvp.model.bean.NoticeListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 通知
 */
@ActivityScope
public class NoticeListModel extends BaseModel implements NoticeListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NoticeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NoticeListBean>> getObserable_noticeList(Map<String, Object> map) {
        // Maps onto CommonService.noticeList despite the different method name here. The map is
        // forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).noticeList(map);
    }
}
