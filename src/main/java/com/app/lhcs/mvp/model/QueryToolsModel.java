/*
 * Serves the query tool's three requests from CommonService: the list of years, a query result for
 * a parameter map, and ads selected by a map. The years call takes no arguments at all, not even a
 * token.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.QueryToolsContract;
import com.app.lhcs.mvp.model.bean.CommAdvertBean;
import com.app.lhcs.mvp.model.bean.ListYearsBean;
import com.app.lhcs.mvp.model.bean.QueryToolBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Years, query results and ads for QueryToolsActivity.
 */
@ActivityScope
public class QueryToolsModel extends BaseModel implements QueryToolsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QueryToolsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Nothing is passed, so every call sends the same request and the result is parsed as
     * ListYearsBean.
     */
    @Override
    public Observable<BaseResponse<ListYearsBean>> getObservableYearsList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getListYears();
    }

    @Override
    public Observable<BaseResponse<QueryToolBean>> getQueryResult(Map<String,Object> map) {
        // The caller's map keys and values go out unchanged; this method adds no paging or
        // defaults.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getQueryResult(map);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map) {
        // Delegates to listAdvertByType, so the ad type is whatever the caller puts in the map.
        // The result is read as CommAdvertBean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listAdvertByType(map);
    }
}
