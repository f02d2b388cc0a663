/*
 * Fragment-scoped data source for the code-history request. getObservableCodeHistoryList asks the
 * repository manager for the CommonService instance and returns its Observable unchanged, adding
 * no threading or error handling. The Gson and Application fields are filled after construction
 * and cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BrokenLineContract;
import com.app.lhcs.mvp.model.bean.CodeHistoryBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class BrokenLineModel extends BaseModel implements BrokenLineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BrokenLineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the fields are null, so nothing should use them once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CodeHistoryBean>> getObservableCodeHistoryList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCodeHistoryList(map);
    }
}
