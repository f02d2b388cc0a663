/*
 * Loads a chat group's details for the screen and sends the leave-or-dismiss request.
 * requestGroupDetail passes a ChatRoomDetailBean to the view only when the answer succeeds and
 * carries data. exitOrDismissGroup reports completion through onExitOrDismissSuccess(true) after a
 * confirmation text. Network errors in either call go to the injected error handler and call no
 * view method.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.ChatGroupDetailContract;
import com.app.lhcs.mvp.model.bean.ChatRoomDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * A chat group's details and members; leaving it, or dismissing it for its owner
 * (ChatGroupDetailActivity).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class ChatGroupDetailPresenter extends BasePresenter<ChatGroupDetailContract.Model, ChatGroupDetailContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ChatGroupDetailPresenter(ChatGroupDetailContract.Model model, ChatGroupDetailContract.View rootView) {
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

    public void requestGroupDetail(String token, int chatRoomId) {
        mModel.getGroupDetailInfo(token, chatRoomId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatRoomDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChatRoomDetailBean> response) {
                        // A successful answer without data is treated like a refusal: the view
                        // shows the sub-message and gets no details.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.onRequestGroupInfoSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * One request serves both: the server dismisses the group when the owner sends it, otherwise
     * the user leaves. isOwner only picks the words of the confirmation.
     */
    public void exitOrDismissGroup(String token, int chatRoomId, boolean isOwner) {
        mModel.exitOrDismissGroup(token, chatRoomId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage(isOwner ? "群组已解散" : "已退出群组");
                            // The flag is always true at this call; on refusal no callback runs,
                            // so the view hears of the failure only through the message.
                            mRootView.onExitOrDismissSuccess(true);
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
