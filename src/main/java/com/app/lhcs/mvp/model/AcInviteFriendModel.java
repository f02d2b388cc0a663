/*
 * Supplies an invite-friends screen with three token-keyed requests, all made through the
 * CommonService Retrofit interface obtained from the repository manager. Two methods return the
 * service's Observable as is. The invite-info method passes the service Observable through an
 * extra just/flatMap step. The Gson and Application fields are set by field injection after
 * construction and nulled in onDestroy.
 */
package com.app.lhcs.mvp.model;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.api.CommonService;
import com.app.lhcs.mvp.contract.AcInviteFriendContract;
import com.app.lhcs.mvp.model.bean.ShareBean;
import com.app.lhcs.mvp.model.bean.activity.InviteFrienedListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 邀好友界面model
 * </pre>
 */
@ActivityScope
public class AcInviteFriendModel extends BaseModel implements AcInviteFriendContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AcInviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base teardown, both injected fields become null, so nothing may read them once the
     * model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service method is called immediately to build the inner Observable, and Observable.just
     * wraps it as a single item. flatMap then returns that inner Observable unchanged. Subscribers
     * therefore receive exactly the inner Observable's responses, errors and completion.
     */
    @Override
    public Observable<BaseResponse<InviteFrienedListBean>> activityMyInviteInfo(String token) {


        Observable< Observable<BaseResponse<InviteFrienedListBean>>> ss = Observable
                .just(mRepositoryManager
                        .obtainRetrofitService(CommonService.class).activityMyInviteInfo(token));
        return ss.flatMap(new Function<
                Observable<BaseResponse<InviteFrienedListBean>>,
                ObservableSource<BaseResponse<InviteFrienedListBean>>>() {
            @Override
            public ObservableSource<BaseResponse<InviteFrienedListBean>> apply(
                    Observable<BaseResponse<InviteFrienedListBean>> baseResponseObservable) throws Exception {
                return  baseResponseObservable;
            }
        });
    }

    /**
     * The response type has no type argument, so no payload type is declared for this call.
     */
    @Override
    public Observable<BaseResponse> receiveInviteRedPacket(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .receiveInviteRedPacket(token);
    }

    @Override
    public Observable<BaseResponse<ShareBean>> getObserableShare(String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .shareData(token);
    }
}
