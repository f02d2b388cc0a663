// Stand-in for Umeng share (com.umeng.socialize.media), a host service: an image to share, from a
// bitmap or a drawable resource, with an optional thumbnail and compression settings.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

    private final Context mContext;
    private final Bitmap mBitmap;
    private final int mResId;
    private UMImage mThumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.mContext = context;
        this.mBitmap = bitmap;
        this.mResId = 0;
    }

    public UMImage(Context context, int resId) {
        this.mContext = context;
        this.mBitmap = null;
        this.mResId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.mThumb = thumb;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }
}
