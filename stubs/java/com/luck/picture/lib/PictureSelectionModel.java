// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the fluent request. Only the settings
// that change the result act: selectionMode and maxSelectNum (how many items come back and whether
// the system picker allows several) and compress / minimumCompressSize (local copies, see
// PictureSelector.obtainMultipleResult). The picking itself is the system's: forResult starts
// ACTION_GET_CONTENT (gallery) or the camera app (ACTION_IMAGE_CAPTURE, writing a JPEG to a new
// MediaStore entry) with startActivityForResult. Crop, preview, theme, grid and sound settings have
// no system counterpart and are accepted without effect.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final int mMimeType;
    private final boolean mCamera;

    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mMaxSelectNum = 9;
    private boolean mCompress = false;
    private int mMinimumCompressSizeKb = 100;
    private Uri mCameraOutput;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        mSelector = selector;
        mMimeType = mimeType;
        mCamera = camera;
    }

    // ---------------------------------------------------------------- settings that act

    /** PictureConfig.SINGLE (one item) or MULTIPLE (up to maxSelectNum). */
    public PictureSelectionModel selectionMode(int mode) {
        mSelectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        mMaxSelectNum = max;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    /** Images up to this size (KB) are copied unchanged instead of re-encoded. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        mMinimumCompressSizeKb = kb;
        return this;
    }

    // ---------------------------------------------------------------- without effect

    /** Items picked before (the system picker cannot preselect them). */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCameraItem) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean sound) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean eggs) {
        return this;
    }

    // ---------------------------------------------------------------- start

    /**
     * Opens the system picker or camera app; the caller's onActivityResult gets
     * {@code requestCode}, and PictureSelector.obtainMultipleResult(data) reads the result.
     */
    public void forResult(int requestCode) {
        Activity activity = mSelector.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = mCamera ? cameraIntent(activity) : galleryIntent();
        PictureSelector.sLastRequest = this;
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("PictureSelector", "no app handles " + intent.getAction());
        }
    }

    private Intent galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(PictureMimeType.filterOf(mMimeType));
        if (mMimeType == PictureConfig.TYPE_ALL) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*", "audio/*"});
        }
        if (mSelectionMode == PictureConfig.MULTIPLE && mMaxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    private Intent cameraIntent(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mCameraOutput = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            mCameraOutput = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            // Without a place to write to, the camera returns a thumbnail in the result instead.
            Log.w("PictureSelector", "no camera output entry: " + e);
        }
        if (mCameraOutput != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraOutput);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return intent;
    }

    // ---------------------------------------------------------------- read by PictureSelector

    Context getContext() {
        Activity activity = mSelector.getActivity();
        return activity == null ? null : activity.getApplicationContext();
    }

    boolean isCameraRequest() {
        return mCamera;
    }

    Uri getCameraOutput() {
        return mCameraOutput;
    }

    int getSelectionMode() {
        return mSelectionMode;
    }

    int getMaxSelectNum() {
        return mMaxSelectNum;
    }

    boolean isCompress() {
        return mCompress;
    }

    int getMinimumCompressSizeKb() {
        return mMinimumCompressSizeKb;
    }

    File getCompressDir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
