/*
 * Returns type-list data as an RxJava Observable. It gets the CommonService Retrofit interface
 * from the inherited repository manager and passes the request map through unchanged. Dagger
 * constructs it with the manager and then sets Gson and Application, which onDestroy sets back to
 * null.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ThemeSelectContract;
import com.app.lhcs.mvp.model.bean.TypeListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ThemeSelectModel extends BaseModel implements ThemeSelectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ThemeSelectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<TypeListBean>> getObservableTypeList(Map map) {
        // The raw map is handed on with no checks, so a null or empty map reaches the service as
        // it is.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTypeList(map);
    }
}
