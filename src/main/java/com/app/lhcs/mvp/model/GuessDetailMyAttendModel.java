/*
 * Wraps one paged record query. getexpertMyBettingRecord forwards its six arguments in order to
 * the CommonService method of the same name and returns that Observable without subscribing. Gson
 * and the Application are field-injected after construction and cleared on destroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.GuessDetailMyAttendContract;
import com.app.lhcs.mvp.model.bean.ExpertbettingRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GuessDetailMyAttendModel extends BaseModel implements GuessDetailMyAttendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GuessDetailMyAttendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Because the fields are cleared after super.onDestroy, later reads of mGson or
        // mApplication return null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments are passed by position, so their order must match the service method's parameter
     * list. Sort is a long while the rest are ints or a String. No range checks run here, so a
     * page or pageSize of zero reaches the service as is.
     */
    @Override
    public Observable<BaseResponse<ExpertbettingRecordBean>> getexpertMyBettingRecord(int status, int page, int pageSize, String period, long Sort, int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getexpertMyBettingRecord(status, page, pageSize, period, Sort, type);
    }

}
