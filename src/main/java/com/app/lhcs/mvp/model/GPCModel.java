/*
 * A fragment-scoped model that returns the getListHuntTreasure request from CommonService. The
 * response is typed as BaseResponse wrapping a list of GPCBean.ListBean. Gson and Application
 * arrive by field injection and are cleared in onDestroy after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.GPCContract;
import com.app.lhcs.mvp.model.bean.GPCBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class GPCModel extends BaseModel implements GPCContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GPCModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards the raw map untouched. The service call is only built here and is sent once a
     * caller subscribes.
     */
    @Override
    public Observable<BaseResponse<List<GPCBean.ListBean>>> getObserableData(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getListHuntTreasure(map);
    }
}
