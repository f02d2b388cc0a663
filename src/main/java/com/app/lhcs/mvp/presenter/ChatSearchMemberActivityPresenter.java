/*
 * Handles member search and invitation for a chat. Both methods send the caller's map to the
 * model, compose the request with the view through RxUtils.applySchedulers, and report the outcome
 * to the view. Server failures show a fixed message instead of the server's own text, and
 * transport errors go to the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ChatSearchMemberActivityContract;
import com.app.lhcs.mvp.model.bean.UserListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChatSearchMemberActivityPresenter extends BasePresenter<ChatSearchMemberActivityContract.Model, ChatSearchMemberActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ChatSearchMemberActivityPresenter(ChatSearchMemberActivityContract.Model model, ChatSearchMemberActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, as in ChatPresenter, so a request started after
        // onDestroy would pass a null handler to ErrorHandleSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**
     * The caller's map goes to the model as is. On failure, onSearchSuccess is not called, and the
     * view shows a fixed search-failed message.
     */
    public void searchUserByKeyword(HashMap<String, Object> queryMap){
        mModel.searchUserByKey(queryMap)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserListBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onSearchSuccess(response.getData());
                        } else {
                            mRootView.showMessage("搜索结果失败");
                        }
                    }
                });
    }

    public void inviteNewMember(HashMap<String, Object> opts, int position) {
        mModel.inviteNewMember(opts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // The row position goes back to the view first, and then the fixed
                            // success notice is shown; on failure, only the fixed failure notice
                            // appears.
                            mRootView.onInviteSuccess(position);
                            mRootView.showMessage("已成功发出邀请");
                        } else {
                            mRootView.showMessage("邀请失败");
                        }
                    }
                });
    }
}
