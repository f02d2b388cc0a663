/*
 * Fragment-scoped model with a single call, a list fetch through
 * CommonService.getCodeTwoSlidesList that goes via the repository manager. Gson and Application
 * are injected into fields and set to null in onDestroy after the base cleanup.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AnotherBarContract;
import com.app.lhcs.mvp.model.bean.AnotherBarBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class AnotherBarModel extends BaseModel implements AnotherBarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AnotherBarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AnotherBarBean>> getObservableCodeTwoSidesList(Map map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCodeTwoSlidesList(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
