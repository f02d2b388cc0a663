/*
 * Supplies the gallery screen's single network call. getObserable_search fetches the CommonService
 * Retrofit interface from the repository manager and returns its search Observable untouched. Gson
 * and Application are injected into fields after construction and nulled in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.LiuheGalleryContract;
import com.app.lhcs.mvp.model.bean.ListPictureTypeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LiuheGalleryModel extends BaseModel implements LiuheGalleryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiuheGalleryModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after the base teardown releases the model's references once the
        // screen is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ListPictureTypeBean>> getObserable_search(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).search(params);
    }

}
