/*
 * Supplies the money-withdrawal screen with three calls. Each call fetches the CommonService
 * Retrofit interface from the repository manager and returns its Observable untouched. Every call
 * takes a String-to-Object map that is sent along unchanged. The injected Gson and Application are
 * not used by these calls and are cleared in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.WithdrawMonryContract;
import com.app.lhcs.mvp.model.bean.WithdrawCradInfoBean;
import com.app.lhcs.mvp.model.bean.WithdrawMoneryBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WithdrawMonryModel extends BaseModel implements WithdrawMonryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WithdrawMonryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup runs first; nulling the fields afterwards releases the Application reference
     * when the activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WithdrawCradInfoBean>> getUserAccount(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUserAccount(data);
    }

    /**
     * The response is a raw BaseResponse, so no typed payload is parsed for this call, unlike the
     * other two.
     */
    @Override
    public Observable<BaseResponse> getWithdraw(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWithdraw(data);
    }

    @Override
    public Observable<BaseResponse<WithdrawMoneryBean>> getWithdrawFirstStep(Map<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWithdrawFirstStep(data);
    }
}
