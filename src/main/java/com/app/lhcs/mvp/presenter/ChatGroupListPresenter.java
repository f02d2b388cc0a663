/*
 * Requests the chat rooms and groups for a user token and hands the combined ChatGroupBean to the
 * view. The view's requestSuccess runs only for a successful answer with data; otherwise the
 * sub-message is shown, and a network failure goes to the injected error handler with no view
 * call. No state is kept between calls, so a repeated request simply fetches again.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ChatGroupListContract;
import com.app.lhcs.mvp.model.bean.ChatGroupBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The rooms and groups page of the chat hub (ChatGroupListFragment).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@FragmentScope
public class ChatGroupListPresenter extends BasePresenter<ChatGroupListContract.Model, ChatGroupListContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ChatGroupListPresenter(ChatGroupListContract.Model model, ChatGroupListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base class teardown first, then drops the injected objects so the destroyed
     * presenter no longer references the Application, AppManager, ImageLoader or error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** Public chat rooms and the user's groups, in one answer. */
    public void requestChatRoomAndGroup(String token) {
        mModel.requestChatRoomGroupList(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatGroupBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatGroupBean> response) {
                        // Checking getData() here means requestSuccess can rely on a non-null
                        // bean.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.requestSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
