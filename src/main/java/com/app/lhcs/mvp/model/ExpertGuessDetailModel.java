package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.ExpertGuessDetailContract;
import com.app.lhcs.mvp.model.bean.ExpertDetailBean;
import com.app.lhcs.mvp.model.bean.JingxuanDesBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * One expert activity for ExpertGuessDetailActivity: its detail (a page of its records and of its
 * experts) and its betting description.
 */
@ActivityScope
public class ExpertGuessDetailModel extends BaseModel implements ExpertGuessDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpertGuessDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract carries no token, so the stored one goes out with the page and the activity id.
     */
    @Override
    public Observable<BaseResponse<ExpertDetailBean>> getexpertDetail(int pageNum, int pageSize, long id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getexpertDetail(SPUtils.getInstance().getString("token"), pageNum, pageSize, id);
    }

    @Override
    public Observable<BaseResponse<JingxuanDesBean>> getDescription(long id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDescription(id);
    }
}
