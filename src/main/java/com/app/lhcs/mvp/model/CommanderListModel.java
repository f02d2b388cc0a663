/*
 * Activity-scoped model for CommanderListContract with one request, which fetches CommonService
 * from the repository manager and returns the Observable for the given Uid without subscribing.
 * Gson and Application come in by field injection and are nulled in onDestroy after BaseModel's
 * own cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.CommanderListContract;
import com.app.lhcs.mvp.model.bean.CommanderListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommanderListModel extends BaseModel implements CommanderListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommanderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CommanderListBean>> getObservableCommanderList(String Uid) {
        // The Uid argument is forwarded unchanged; no check for null or empty is made here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCommanderListData(Uid);
    }
}
