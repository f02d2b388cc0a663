/*
 * Drives the payment QR code screen in two steps. choosePicture asks for the external-storage
 * permission through PermissionUtil and, once it is granted, opens PictureSelector for a single
 * compressed gallery image. The picked image goes back to the activity, not to this presenter.
 * uploadPayCode then takes the multipart parts the caller builds and sends them through the model
 * with RxUtils.applySchedulers and an ErrorHandleSubscriber, reporting getDataSuceess or the
 * server sub-message.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.SettingMoneyCodeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MultipartBody;

/**
 * Setting the payment QR code: picking the picture (after the storage permission) and
 * uploading it.
 * The injected fields are public: the hand-written Dagger component sets them, as a generated
 * members injector would.
 */
@ActivityScope
public class SettingMoneyCodePresenter extends BasePresenter<SettingMoneyCodeContract.Model, SettingMoneyCodeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public SettingMoneyCodePresenter(SettingMoneyCodeContract.Model model, SettingMoneyCodeContract.View rootView) {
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

    /**
     * Opens the picture picker for one image; the screen gets it in onActivityResult
     * (PictureConfig.CHOOSE_REQUEST).
     */
    public void choosePicture() {
        // PermissionUtil asks through the view's RxPermissions and is handed mErrorHandler as
        // well; the picker is opened only inside the success callback.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Single mode with maxSelectNum(1) limits the pick to one image, isCamera(false)
                // leaves out the camera entry, and compress(true) asks for a compressed copy
                // before the result is delivered under CHOOSE_REQUEST.
                PictureSelector.create(mRootView.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .maxSelectNum(1)
                        .isCamera(false)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            // A plain denial only shows a hint; nothing is retried here.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("请允许读取相册后再选择图片");
            }

            // When the user has chosen never to be asked again, the hint points to the system
            // settings, because a new request would not bring the dialog back.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请在设置中允许读取相册");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    public void uploadPayCode(List<MultipartBody.Part> parts) {
        mModel.getObservablePayCode(parts).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                // The response carries no data that is used here: success only signals the view,
                // and a refusal shows the server sub-message.
                if (response.isSuccess()) {
                    mRootView.getDataSuceess();
                } else {
                    mRootView.showMessage(response.getSubMsg());
                }
            }
        });
    }
}
