/*
 * Drives the publish screen in two steps: choosePictures asks for storage access and opens the
 * picture picker, and publish sends the finished post to the model as multipart parts. The
 * picker's choice comes back through the activity's result callback, not through this presenter.
 * The picker path reports to the view only through messages. The upload reports through
 * commitSuccess or the server's sub-message, and network errors go to the injected RxErrorHandler.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.PublishContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import okhttp3.MultipartBody;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Publishing or editing a discovery post: picking the pictures (after the storage permission)
 * and sending the post.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class PublishPresenter extends BasePresenter<PublishContract.Model, PublishContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;
    /**
     * Pictures one post may carry.
     */
    public static final int MAX_PICTURES = 9;

    @Inject
    public PublishPresenter(PublishContract.Model model, PublishContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are then dropped so the presenter
        // keeps nothing the screen owned.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Asks for the storage permission, then opens the picture picker for up to maxNum pictures; the
     * result arrives in the activity's onActivityResult under requestCode.
     */
    public void choosePictures(final int maxNum, final int requestCode) {
        // A maxNum of zero or less means there is no room left. For example, maxNum 0 shows the
        // MAX_PICTURES limit message and returns before the permission request or the picker.
        if (maxNum <= 0) {
            mRootView.showMessage("最多上传" + MAX_PICTURES + "张图片");
            return;
        }
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Images only, at least one and at most maxNum, with preview, a camera entry and
                // compression turned on; the picked result goes back under requestCode.
                PictureSelector.create(mRootView.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxNum)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .forResult(requestCode);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("需要存储权限才能选择图片");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("需要存储权限才能选择图片，请在设置中开启");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    public void publish(List<MultipartBody.Part> parts) {
        mModel.getObservableFindPublish(parts).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                // Only a success calls commitSuccess; a refused post just shows the server's
                // sub-message, while network failures go to mErrorHandler and never reach onNext.
                if (response.isSuccess()) {
                    mRootView.commitSuccess();
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
