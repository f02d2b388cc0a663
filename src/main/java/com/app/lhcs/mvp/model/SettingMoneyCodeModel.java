package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.SettingMoneyCodeContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Uploads the payment QR code picture for SettingMoneyCodeActivity.
 */
@ActivityScope
public class SettingMoneyCodeModel extends BaseModel implements SettingMoneyCodeContract.Model {
    /**
     * Public so that the hand-written component (another package, no generated injector) can set
     * them, as Dagger's factory would.
     */
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public SettingMoneyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> getObservablePayCode(List<MultipartBody.Part> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).postPayCode(map);
    }
}
