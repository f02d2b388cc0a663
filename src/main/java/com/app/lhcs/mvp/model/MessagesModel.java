/*
 * Loads a page of the user's notices. The method forwards the params map to the CommonService
 * noticeList request obtained from the repository manager and returns its Observable, which runs
 * only on subscription. One instance lives per fragment scope; Dagger injects Gson and the
 * Application, and onDestroy clears them after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.MessagesContract;
import com.app.lhcs.mvp.model.bean.NoticeListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The user's notices for MessagesFragment.
 */
@FragmentScope
public class MessagesModel extends BaseModel implements MessagesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<NoticeListBean>> getObserable_noticeList(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).noticeList(params);
    }
}
