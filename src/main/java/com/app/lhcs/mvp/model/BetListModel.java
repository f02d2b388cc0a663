package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.BetListContract;
import com.app.lhcs.mvp.model.bean.BetRecordBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The user's own betting records for BetListActivity.
 */
@ActivityScope
public class BetListModel extends BaseModel implements BetListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BetListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments are forwarded in order; the service reads them as token, lotteryType, pageSize and
     * pageNum, which is the order BetListActivity hands them to its presenter.
     */
    @Override
    public Observable<BaseResponse<BetRecordBean>> getBettingRecord(String token,
                                                                    int lotteryType,
                                                                    int pageSize,
                                                                    int pageNum) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getBettingRecord(token, lotteryType, pageSize, pageNum);
    }
}
