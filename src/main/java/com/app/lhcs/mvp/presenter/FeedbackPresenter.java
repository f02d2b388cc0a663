package com.app.lhcs.mvp.presenter;

import android.app.Application;

import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.app.view.dialog.BottomIosSelectDialog;
import com.app.lhcs.mvp.contract.FeedbackContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

/**
 * Feedback: the picture picker and sending the feedback.
 */
@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    // Public: the hand-written Dagger component sets them after construction (no generated injector).
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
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
     * The bottom sheet to take or pick up to maxSelectNum pictures; the result comes to the
     * activity's onActivityResult under requestCode.
     */
    public void OpenBottomIosSelectDialog(List<LocalMedia> selectList, int requestCode, int maxSelectNum) {
        BottomIosSelectDialog.show(mRootView.getActivity(), mRootView.getRxPermissions(), mErrorHandler,
                selectList, requestCode, maxSelectNum);
    }

    /**
     * token, content, [contact] and up to three picture parts.
     */
    public void commitFeedback(List<MultipartBody.Part> parts) {
        mModel.getObservableCommitFeedback(parts)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getCommitFeedBackSuccess();
                        } else {
                            mRootView.showMessage(response.getSubMsg());
                        }
                    }
                });
    }
}
