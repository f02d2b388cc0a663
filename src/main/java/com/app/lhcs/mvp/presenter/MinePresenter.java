/*
 * Backs the mine tab. It fetches the user's data, the invite QR code and the draw-time switch
 * buttons from the model, and passes each to its own view callback. Of these requests only
 * getUserData skips the loading dialog. save does not use the model: it loads the QR image from
 * its address with Glide, writes it with SaveBitmapToPhoto and reports the result as a message.
 * Failures of the model requests go to the injected error handler, while save handles its own
 * errors.
 */
package com.app.lhcs.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.utils.SaveBitmapToPhoto;
import com.app.lhcs.mvp.contract.MineContract;
import com.app.lhcs.mvp.model.bean.DialogLotteryButtonListBean;
import com.app.lhcs.mvp.model.bean.MineBean;
import com.app.lhcs.mvp.model.bean.MyQrCodeBean;
import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The "mine" tab: the user's data, the invite QR code (shown and saved to the gallery) and the
 * draw-time switch buttons.
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * Public because the hand-written DaggerMineComponent (another package) sets them, as the
     * generated factory would.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected fields after the base presenter's teardown. save copies mApplication
     * before its work starts, so it does not read the cleared field later.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Runs on every resume of the tab, also while another tab is shown, so it shows no loading
     * dialog.
     */
    public void getUserData(String token) {
        // The token is passed as given; an empty one is not checked here.
        mModel.getObserableUserData(token)
                .compose(RxUtils.applyNoLoadingSchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MineBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MineBean> response) {
                        // A success with null data counts as a failure: the sub-message is shown
                        // and getUserDataSuccess is not called.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getUserDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    public void getmyQrCode(String token) {
        // Unlike getUserData, this request shows the loading dialog.
        mModel.getObserableMyQrCode(token)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MyQrCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MyQrCodeBean> response) {
                        // As in getUserData, null data on success is reported through showMessage
                        // and never reaches getMyQrCodeSuccess.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getMyQrCodeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Type 1 asks for the buttons of the draw-time dialog, as the home tab does.
     */
    public void getLotterySwitchButton() {
        mModel.getLotterySwitchButton(1)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DialogLotteryButtonListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DialogLotteryButtonListBean>> response) {
                        if (response.isSuccess()) {
                            // The list goes on unchecked, so the view gets null if a successful
                            // reply carries no data.
                            mRootView.getLotterySwitchButtonSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }

    /**
     * Downloads the QR picture (Glide, off the main thread) and saves it into the gallery.
     */
    public void save(String imageUrl) {
        // TextUtils.isEmpty also covers null, so a missing address stops here before any download
        // starts.
        if (TextUtils.isEmpty(imageUrl)) {
            mRootView.showMessage("二维码地址为空，无法保存");
            return;
        }
        // Copied to a local so that the deferred task uses the Application captured now, not the
        // field as it is when the task runs.
        final Application application = mApplication;
        // fromCallable waits for subscription, so the blocking download and save run on the thread
        // chosen by the scheduler transformer.
        Observable.fromCallable(() -> {
            // submit().get() blocks until the bitmap is ready, and a failed load throws, which
            // ends in onError.
            Bitmap bitmap = Glide.with(application).asBitmap().load(imageUrl).submit().get();
            // The Boolean from saveImageToGallery becomes the only value emitted.
            return SaveBitmapToPhoto.saveImageToGallery(application, bitmap);
        })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean saved) {
                        // A false result gives the same failure message as a thrown error.
                        mRootView.showMessage(saved ? "保存成功" : "保存失败");
                    }

                    // super.onError is not called, so a failure here never reaches the injected
                    // error handler; only the message below is shown.
                    @Override
                    public void onError(Throwable t) {
                        // Skips the message when no view is attached any more.
                        if (mRootView != null) {
                            mRootView.showMessage("保存失败");
                        }
                    }
                });
    }
}
