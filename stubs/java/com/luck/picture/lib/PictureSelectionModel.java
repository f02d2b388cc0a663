// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the fluent request. Every setter is
// recorded (see getSettings()); only those that change the result act: selectionMode and
// maxSelectNum (how many items come back and whether the system picker allows several),
// compress / minimumCompressSize / compressSavePath (local copies, see
// PictureSelector.obtainMultipleResult) and imageFormat (the camera file's suffix). The picking
// itself is the system's: forResult starts ACTION_GET_CONTENT (gallery) or the camera app
// (ACTION_IMAGE_CAPTURE, writing to a new MediaStore entry) with startActivityForResult.
// Crop, preview, theme, grid and sound settings have no system counterpart and are only recorded.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PictureSelectionModel {

    private final PictureSelector mSelector;
    private final int mMimeType;
    private final boolean mCamera;
    private final Map<String, Object> mSettings = new LinkedHashMap<>();

    private int mSelectionMode = PictureConfig.MULTIPLE;
    private int mMaxSelectNum = 9;
    private boolean mCompress = false;
    private int mMinimumCompressSizeKb = 100;
    private String mCompressSavePath;
    private String mImageFormat = ".jpg";
    private List<LocalMedia> mSelectionMedia = new ArrayList<>();
    private Uri mCameraOutput;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        mSelector = selector;
        mMimeType = mimeType;
        mCamera = camera;
    }

    private PictureSelectionModel record(String name, Object value) {
        mSettings.put(name, value);
        return this;
    }

    /** Every setting made on this request, by setter name. */
    public Map<String, Object> getSettings() {
        return Collections.unmodifiableMap(mSettings);
    }

    // ---------------------------------------------------------------- settings that act

    /** PictureConfig.SINGLE (one item) or MULTIPLE (up to maxSelectNum). */
    public PictureSelectionModel selectionMode(int mode) {
        mSelectionMode = mode;
        return record("selectionMode", mode);
    }

    public PictureSelectionModel maxSelectNum(int max) {
        mMaxSelectNum = max;
        return record("maxSelectNum", max);
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return record("compress", compress);
    }

    /** Images up to this size (KB) are copied unchanged instead of re-encoded. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        mMinimumCompressSizeKb = kb;
        return record("minimumCompressSize", kb);
    }

    /** Folder for the compressed copies (default: the app's cache folder). */
    public PictureSelectionModel compressSavePath(String path) {
        mCompressSavePath = path;
        return record("compressSavePath", path);
    }

    /** Suffix of the camera file, e.g. ".jpg" or ".png". */
    public PictureSelectionModel imageFormat(String suffix) {
        if (suffix != null && suffix.length() > 0) {
            mImageFormat = suffix.startsWith(".") ? suffix : "." + suffix;
        }
        return record("imageFormat", suffix);
    }

    /** Items picked before; kept with the request (the system picker cannot preselect them). */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        mSelectionMedia = selectionMedia == null ? new ArrayList<LocalMedia>() : selectionMedia;
        return record("selectionMedia", mSelectionMedia.size());
    }

    // ---------------------------------------------------------------- recorded only

    public PictureSelectionModel theme(int themeStyleId) {
        return record("theme", themeStyleId);
    }

    public PictureSelectionModel minSelectNum(int min) {
        return record("minSelectNum", min);
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return record("imageSpanCount", count);
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return record("previewImage", enable);
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return record("previewVideo", enable);
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return record("enablePreviewAudio", enable);
    }

    public PictureSelectionModel isCamera(boolean showCameraItem) {
        return record("isCamera", showCameraItem);
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return record("isZoomAnim", zoomAnim);
    }

    public PictureSelectionModel isGif(boolean gif) {
        return record("isGif", gif);
    }

    public PictureSelectionModel isDragFrame(boolean dragFrame) {
        return record("isDragFrame", dragFrame);
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return record("enableCrop", enable);
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return record("showCropFrame", show);
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return record("showCropGrid", show);
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return record("hideBottomControls", hide);
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return record("freeStyleCropEnabled", enable);
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return record("circleDimmedLayer", circle);
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return record("scaleEnabled", enable);
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return record("rotateEnabled", enable);
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return record("withAspectRatio", x + ":" + y);
    }

    public PictureSelectionModel cropWH(int width, int height) {
        return record("cropWH", width + "x" + height);
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return record("cropCompressQuality", quality);
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return record("synOrAsy", sync);
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return record("glideOverride", width + "x" + height);
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return record("sizeMultiplier", multiplier);
    }

    public PictureSelectionModel openClickSound(boolean sound) {
        return record("openClickSound", sound);
    }

    public PictureSelectionModel previewEggs(boolean eggs) {
        return record("previewEggs", eggs);
    }

    public PictureSelectionModel videoQuality(int quality) {
        return record("videoQuality", quality);
    }

    public PictureSelectionModel recordVideoSecond(int seconds) {
        return record("recordVideoSecond", seconds);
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
            if (mSelector.getFragment() != null) {
                mSelector.getFragment().startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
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
        Intent intent;
        Uri collection;
        String mime;
        if (mMimeType == PictureConfig.TYPE_VIDEO) {
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            mime = "video/mp4";
        } else if (mMimeType == PictureConfig.TYPE_AUDIO) {
            return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        } else {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            mime = ".png".equals(mImageFormat) ? "image/png" : "image/jpeg";
        }
        mCameraOutput = null;
        try {
            ContentValues values = new ContentValues();
            String suffix = mMimeType == PictureConfig.TYPE_VIDEO ? ".mp4" : mImageFormat;
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + suffix);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            mCameraOutput = context.getContentResolver().insert(collection, values);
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
        File dir = mCompressSavePath != null ? new File(mCompressSavePath) : new File(context.getCacheDir(), "picture_selector");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Items passed with selectionMedia. */
    public List<LocalMedia> getSelectionMedia() {
        return mSelectionMedia;
    }
}
