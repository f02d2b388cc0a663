/*
 * Runs three requests for the member-management screen: loading the group's members, removing
 * chosen members, and leaving or dismissing the group. Every refusal goes to onRequestFailure with
 * both the sub-message and the sub-code, so the view can react to the code rather than only show
 * text. Successes go to onRequestSuccess with the loaded bean, to onDeleteSuccess after a
 * confirmation text, and to onExitSuccess. Network errors go only to the injected error handler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ChatGroupMemberOperateContract;
import com.app.lhcs.mvp.model.bean.ChatRoomDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The full member list of a chat group, with removing members for the owner
 * (ChatGroupMemberOperateActivity).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class ChatGroupMemberOperatePresenter extends BasePresenter<ChatGroupMemberOperateContract.Model, ChatGroupMemberOperateContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ChatGroupMemberOperatePresenter(ChatGroupMemberOperateContract.Model model, ChatGroupMemberOperateContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base class teardown first, then drops the injected objects so the destroyed
     * presenter no longer references them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestGroupMembers(String token, int chatRoomId) {
        // The member list arrives as a ChatRoomDetailBean, the same type as the group detail
        // answer.
        mModel.getGroupMemberInfo(token, chatRoomId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatRoomDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatRoomDetailBean> response) {
                        // A successful answer without data counts as a failure and passes the
                        // server's sub-code along, so the view cannot tell it from a refusal by
                        // the callback alone.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.onRequestSuccess(response.getData());
                        } else {
                            mRootView.onRequestFailure(response.getSubMsg(), response.getSubCode());
                        }
                    }
                });
    }

    /** params: token, chatRoomId, userIds (comma separated). */
    public void deleteGroupMember(HashMap<String, Object> params) {
        // The map is sent as given, so the userIds string must already be joined, for example
        // "12,15" for two members.
        mModel.deleteGroupMember(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("已移除所选成员");
                            // onDeleteSuccess carries no ids, so the view learns nothing about
                            // which members went; calling requestGroupMembers again brings the
                            // list up to date.
                            mRootView.onDeleteSuccess();
                        } else {
                            mRootView.onRequestFailure(response.getSubMsg(), response.getSubCode());
                        }
                    }
                });
    }

    public void exitOrDismissGroup(String token, int chatRoomId) {
        mModel.exitOrDismissGroup(token, chatRoomId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // No confirmation text here, unlike the delete branch; onExitSuccess
                            // is the only signal.
                            mRootView.onExitSuccess();
                        } else {
                            mRootView.onRequestFailure(response.getSubMsg(), response.getSubCode());
                        }
                    }
                });
    }
}
