package com.app.lhcs.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Saves pictures to the phone's gallery.
 */
public final class SaveBitmapToPhoto {

    private SaveBitmapToPhoto() {
    }

    /** Saves bmp as a JPEG into the gallery (and lets the media scanner know); true on success. */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        if (bmp == null || bmp.isRecycled()) {
            return false;
        }
        Utils.getApp(); // keeps Blankj's ImageUtils on the running Application
        return ImageUtils.save2Album(bmp, Bitmap.CompressFormat.JPEG) != null;
    }
}
