/*
 * Serves the activity's presenter a single paged request for everyone's betting records of one
 * expert activity, built by CommonService. The same CommonService method serves
 * ExpertGuessrecordModel, and both forward their arguments unchanged, so the two screens' requests
 * differ only in the values their callers send.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.GuessDetailEveryoneContract;
import com.app.lhcs.mvp.model.bean.ExpertbettingRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Everyone's betting records of one expert activity for GuessDetailEveryoneActivity.
 */
@ActivityScope
public class GuessDetailEveryoneModel extends BaseModel implements GuessDetailEveryoneContract.Model {
    /**
     * Set by Dagger field injection after construction, so not private.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GuessDetailEveryoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown first; then the injected references are cleared so the activity-scoped model
     * holds none.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments are forwarded in order; the service reads them as pageNum, pageSize, lotteryType,
     * token, activityId and type.
     */
    @Override
    public Observable<BaseResponse<ExpertbettingRecordBean>> getexpertBettingRecord(int pageNum,
                                                                                    int pageSize,
                                                                                    int lotteryType,
                                                                                    String token,
                                                                                    long activityId,
                                                                                    int type) {
        // Nothing is reordered or defaulted: a call with pageNum 1 and pageSize 10 reaches the
        // service with 1 and 10 in those slots, and swapping the two still compiles but asks for a
        // different page.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getexpertBettingRecord(pageNum, pageSize, lotteryType, token, activityId, type);
    }
}
