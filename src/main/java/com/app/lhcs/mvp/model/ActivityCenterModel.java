/*
 * Turns each activity-center request into a call on the CommonService interface obtained from the
 * repository manager, and returns that Observable without subscribing, so the caller chooses
 * threads and when the request runs. The repository manager comes through the constructor, while
 * Gson and Application are set on the fields only after construction, so both are still null
 * inside the constructor. onDestroy clears the two fields.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.ActivityCenterContract;
import com.app.lhcs.mvp.model.bean.ActivitysBannerBean;
import com.app.lhcs.mvp.model.bean.ActivitysCenterBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivityCenterModel extends BaseModel implements ActivityCenterContract.Model {
    /**
     * Package-private so ActivityCenterModel_MembersInjector, in the same package, can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActivityCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, then both injected fields are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication=null;
    }

    /**
     * The type string goes unchanged to the matching CommonService method, and the service is
     * looked up through the repository manager on each call rather than kept in a field.
     */
    @Override
    public Observable<BaseResponse<MyQrCodeBean>> getObserableMyQrCode(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).myQrCode(type);
    }

    @Override
    public Observable<BaseResponse<ActivitysCenterBean>> getObservableActivityIndex(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getActivitysIndex(type);
    }

    @Override
    public Observable<BaseResponse<ActivitysBannerBean>> getObservableActivitysBanner(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getActivitysBanner(type);
    }

    /**
     * The four red-packet calls return a BaseResponse with no type argument, so callers get only
     * the response wrapper and no typed payload.
     */
    @Override
    public Observable<BaseResponse> getObserableRegisterRedPacket(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveRegisterRedPacket(type);
    }

    @Override
    public Observable<BaseResponse> getObserableFillInviteCodeRedPacket(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveFillInviteCodeRedPacket(type);
    }

    @Override
    public Observable<BaseResponse> getObservableInviteRedPacket(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveInviteRedPacket(type);
    }

    @Override
    public Observable<BaseResponse> getObservableShareRedPacket(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).receiveShareRedPacket(type);

    }
}
