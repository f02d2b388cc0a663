/*
 * Handles the post editor. Three requests fetch one earlier post or the list of the user's recent
 * posts, and send the finished post. A bottom-sheet dialog picks pictures through PictureSelector
 * after a runtime permission check. The requests follow one pattern: the model's observable is
 * scheduled against the view by RxUtils, an ErrorHandleSubscriber sends network errors to
 * mErrorHandler, and onNext either hands data to a view callback or shows the server's
 * sub-message. Picked pictures do not come back here; PictureSelector delivers them to the view's
 * activity under the caller's requestCode, and the caller passes in how many are already shown so
 * the next pick can be capped.
 */
package com.app.lhcs.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.app.lhcs.R;
import com.app.lhcs.app.BaseResponse;
import com.app.lhcs.app.utils.RxUtils;
import com.app.lhcs.mvp.contract.JlPublishContract;
import com.app.lhcs.mvp.model.bean.ArticleBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MultipartBody;

/**
 * Writing a forum post: reusing the user's earlier posts (title, body, theme), loading a post to
 * edit, picking pictures (camera or gallery) and publishing the post with its pictures.
 */
@ActivityScope
public class JlPublishPresenter extends BasePresenter<JlPublishContract.Model, JlPublishContract.View> {
    /** Most pictures a post can carry. */
    private static final int MAX_PICTURES = 9;

    /**
     * Public because the hand-written DaggerJlPublishComponent (another package, no generated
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

    /**
     * BasePresenter keeps the model and the view as mModel and mRootView; the dialog code also
     * takes the activity and the RxPermissions from that view.
     */
    @Inject
    public JlPublishPresenter(JlPublishContract.Model model, JlPublishContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // requestThen passes mErrorHandler to PermissionUtil, so after it is cleared here neither
        // requests nor the picture dialog should be used.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /** The post to edit (token, articleId): title, body and theme go to getSuccess2. */
    public void getArticleConent2(Map map) {
        mModel.getObserableArticleConent(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ArticleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ArticleBean> baseResponse) {
                        // A success without data counts as a failure, so getSuccess2 never
                        // receives null.
                        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                            mRootView.getSuccess2(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** The user's posts of the last period, offered for reuse. */
    public void getArticleConentList(Map map) {
        mModel.getArticleConentList(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ArticleBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ArticleBean>> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A successful but null or empty list shows 暂无上期发布的内容 (nothing
                            // published last period) instead of calling the view, so
                            // getArticleConentListSucceed only ever gets a non-empty list.
                            if (baseResponse.getData() == null || baseResponse.getData().isEmpty()) {
                                mRootView.showMessage("暂无上期发布的内容");
                            } else {
                                mRootView.getArticleConentListSucceed(baseResponse.getData());
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /** Publishes (or, with an articleId part, updates) the post for lotteryType. */
    public void publish(List<MultipartBody.Part> parts, int lotteryType) {
        // The parts go out exactly as the caller built them, text fields and pictures alike. The
        // response data is not read, so the view is only told that the post went through.
        mModel.getObserableCommunityCommit(parts, lotteryType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.commitSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getSubMsg());
                        }
                    }
                });
    }

    /**
     * The bottom sheet "拍照 / 从相册选择 / 取消": takes a picture or picks up to the pictures still
     * free (MAX_PICTURES - shownCount) from the gallery; the result comes to the activity's
     * onActivityResult under requestCode. mimeType is PictureConfig.TYPE_IMAGE (1) for pictures.
     */
    public void openBottomIosSelectDialog(List<LocalMedia> selectList, int shownCount, int requestCode, int mimeType) {
        // The free slots set the gallery's limit. With 6 pictures shown, left is 3 and the gallery
        // allows picking 1 to 3; with 9 or more shown, left is 0 or less, the user is told the
        // limit and no dialog opens.
        final int left = MAX_PICTURES - shownCount;
        if (left <= 0) {
            mRootView.showMessage("最多只能选择" + MAX_PICTURES + "张图片");
            return;
        }
        // Both values are captured by the click listener and the lambdas inside it, so they must
        // be final. type picks images only when mimeType is TYPE_IMAGE, and every media kind for
        // any other value.
        final Activity activity = mRootView.getActivity();
        final int type = mimeType == PictureConfig.TYPE_IMAGE ? PictureMimeType.ofImage() : PictureMimeType.ofAll();
        DialogPlus.newDialog(activity)
                .setContentHolder(new ViewHolder(R.layout.dialog_bottom_pick_picture))
                .setGravity(Gravity.BOTTOM)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(android.R.color.transparent)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        if (id == R.id.tv_camera) {
                            dialog.dismiss();
                            // The camera takes a single compressed picture and needs only the
                            // CAMERA permission. left is not consulted here, because one picture
                            // always fits once the check above has passed.
                            requestThen(() -> PictureSelector.create(activity)
                                    .openCamera(type)
                                    .theme(R.style.picture_default_style)
                                    .selectionMode(PictureConfig.SINGLE)
                                    .compress(true)
                                    .minimumCompressSize(100)
                                    .forResult(requestCode), Manifest.permission.CAMERA);
                        } else if (id == R.id.tv_album) {
                            dialog.dismiss();
                            // The gallery opens with selectList already ticked, caps the selection
                            // at left, requires at least one pick and hides its own camera tile.
                            // It needs READ_EXTERNAL_STORAGE before it opens.
                            requestThen(() -> PictureSelector.create(activity)
                                    .openGallery(type)
                                    .theme(R.style.picture_default_style)
                                    .maxSelectNum(left)
                                    .minSelectNum(1)
                                    .imageSpanCount(4)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .previewImage(true)
                                    .isCamera(false)
                                    .compress(true)
                                    .minimumCompressSize(100)
                                    .selectionMedia(selectList)
                                    .forResult(requestCode), Manifest.permission.READ_EXTERNAL_STORAGE);
                        } else if (id == R.id.tv_cancel) {
                            // Cancel only closes the sheet: no permission is asked for and nothing
                            // is returned to the activity.
                            dialog.dismiss();
                        }
                    }
                })
                .create()
                .show();
    }

    /** Runs action once the permission is granted; a refusal is told to the user. */
    private void requestThen(Runnable action, String permission) {
        // The request goes through the view's RxPermissions, and its errors are reported to
        // mErrorHandler. action runs only in the success callback, so the picker never opens
        // without the permission.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                action.run();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // After a plain refusal the user is told that the permission is needed to pick
                // pictures (需要相应权限才能选择图片), and nothing is opened.
                mRootView.showMessage("需要相应权限才能选择图片");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // When the user has chosen never to be asked again, the system no longer shows the
                // prompt. The message therefore points to the system settings instead
                // (请在系统设置中打开相应权限).
                mRootView.showMessage("请在系统设置中打开相应权限");
            }
        }, mRootView.getRxPermissions(), mErrorHandler, permission);
    }
}
