/*
 * Picks pictures for a comment and posts the comment as multipart parts. openSelectPic checks the
 * remaining count, asks for storage read permission through the view's RxPermissions, and opens
 * the gallery only if permission is granted; the result comes back to the view's activity under
 * the given request code. commitCommon4Pic chooses one of two model calls by isDetail. It returns
 * the matching bean with the caller's type and positions, so the view can place the new comment in
 * its list.
 */
package com.app.lhcs.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.PublishCommentContract;
import com.app.lhcs.mvp.model.bean.CommentListBean;
import com.app.lhcs.mvp.model.bean.SubCommentListBean;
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
 * Writing a comment or a reply with pictures: picking the pictures and posting the parts.
 */
@ActivityScope
public class PublishCommentPresenter extends BasePresenter<PublishCommentContract.Model, PublishCommentContract.View> {
    /**
     * Public because the hand-written DaggerPublishCommentComponent (another package, no generated
     * _MembersInjector) sets them after construction.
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
    public PublishCommentPresenter(PublishCommentContract.Model model, PublishCommentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; both methods pass mErrorHandler
        // on, so neither should run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** Opens the gallery for up to maxNum pictures; the result comes under requestCode. */
    public void openSelectPic(int requestCode, int maxNum) {
        // With zero or fewer slots left, this stops with the limit message, so the gallery never
        // opens with nothing to pick; for example, maxNum 0 returns at once.
        if (maxNum <= 0) {
            mRootView.showMessage("最多只能选择9张图片");
            return;
        }
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // A multiple-choice gallery of images only, with a camera entry and preview. It
                // allows at least one and at most maxNum pictures, shows four per row, and
                // compresses pictures larger than 100 KB.
                PictureSelector.create(mRootView.getActivity())
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .maxSelectNum(maxNum)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(true)
                        .isCamera(true)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(requestCode);
            }

            // A plain denial and a denial with never-ask-again show different messages; the second
            // points the user to system settings.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("需要存储权限才能选择图片");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请在系统设置中打开存储权限");
            }
        }, mRootView.getRxPermissions(), mErrorHandler, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Posts the comment parts. A comment on the detail itself (isDetail) comes back as a
     * CommentListBean, a reply as a SubCommentListBean; type and the positions go back with it.
     */
    public void commitCommon4Pic(boolean isDetail, int type, int position, int basePosition, List<MultipartBody.Part> parts) {
        // Each branch posts the same parts to a different endpoint and types the answer
        // differently.
        if (isDetail) {
            mModel.commitCommon4PicDetail(parts)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<CommentListBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<CommentListBean> baseResponse) {
                            if (baseResponse.isSuccess()) {
                                // A detail comment fills the last argument and leaves the
                                // SubCommentListBean slot null; the reply branch below does the
                                // reverse, so the view tells the kind by which one is non-null.
                                mRootView.commitCommonSuccess(type, position, basePosition, null, baseResponse.getData());
                            } else {
                                mRootView.showMessage(baseResponse.getSubMsg());
                            }
                        }
                    });
        } else {
            mModel.commitCommon4Pic(parts)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<SubCommentListBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<SubCommentListBean> baseResponse) {
                            if (baseResponse.isSuccess()) {
                                mRootView.commitCommonSuccess(type, position, basePosition, baseResponse.getData(), null);
                            } else {
                                mRootView.showMessage(baseResponse.getSubMsg());
                            }
                        }
                    });
        }
    }
}
