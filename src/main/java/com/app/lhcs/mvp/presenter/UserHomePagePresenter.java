/*
 * Shows another user's profile card and lets the signed-in user follow or unfollow that user. Each
 * of the three methods builds its own request map and reads the token from SPUtils at call time,
 * so the latest saved token is used. Each adds the target user's id and sends the reply either to
 * a view callback or to showMessage with the server's sub-message. Network failures go to
 * mErrorHandler through ErrorHandleSubscriber. Nothing is stored between calls.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SPUtils;
import com.app.lhcs.mvp.contract.UserHomePageContract;
import com.app.lhcs.mvp.model.bean.MineBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Another user's home page: the user's card and following or unfollowing the user.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class UserHomePagePresenter extends BasePresenter<UserHomePageContract.Model, UserHomePageContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public UserHomePagePresenter(UserHomePageContract.Model model, UserHomePageContract.View rootView) {
        // The base class stores the model and view that all three requests use.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is cleared after the base teardown, so no injected object stays reachable from this
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getUserHomePageIndex(String userId) {
        // The card request keys the target user as "userId", unlike the follow and unfollow calls,
        // which use "concernedUserId".
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("userId", userId);
        // On success the MineBean from getData() is passed to the view as is. A failed reply shows
        // the sub-message instead.
        mModel.userHomePageIndex(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<MineBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<MineBean> response) {
                if (response.isSuccess()) {
                    mRootView.getUserHomePageIndex(response.getData());
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    /**
     * Follow and unfollow send the same two keys and differ only in the model method and the
     * success callback.
     */
    public void commitCocern(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("concernedUserId", userId);
        // This uses a raw BaseResponse and never reads its data, so getCommitCocern carries
        // nothing and the view gets no new state from here.
        mModel.requestCommitCocern(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.getCommitCocern();
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }

    public void commitCancel(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("concernedUserId", userId);
        // The handling matches the follow call, except that success calls getCommitCancel.
        mModel.requestCommitCancel(map).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    mRootView.getCommitCancel();
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
