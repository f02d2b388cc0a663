package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.view.dialog.BottomIosSelectDialog;
import com.app.lhcs.mvp.contract.ChatCreateGroupContract;
import com.luck.picture.lib.entity.LocalMedia;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

/**
 * Creating a chat group: name, description and an optional avatar (ChatCreateGroupActivity).
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class ChatCreateGroupPresenter extends BasePresenter<ChatCreateGroupContract.Model, ChatCreateGroupContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public ChatCreateGroupPresenter(ChatCreateGroupContract.Model model, ChatCreateGroupContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** Sends the group's parts (token, name, description, [file]) as the activity built them. */
    public void createGroup(List<MultipartBody.Part> parts) {
        mModel.create(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.showMessage("群组创建成功");
                            mRootView.onCreateSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /** The camera / album sheet for the group avatar; the picture comes back as requestCode. */
    public void openBottomIosSelectDialog(List<LocalMedia> selectList, int requestCode, int maxSelectNum) {
        BottomIosSelectDialog.show(mRootView.getActivity(), mRootView.getRxPermissions(), mErrorHandler,
                selectList, requestCode, maxSelectNum);
    }
}
