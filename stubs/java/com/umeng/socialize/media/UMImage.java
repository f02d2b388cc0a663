// Stand-in for Umeng share (com.umeng.socialize.media), a host service: an image to share, from a
// bitmap or a drawable resource, with an optional thumbnail. No share is ever sent (see
// ShareAction), so nothing of the image is kept.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int resId) {
    }

    public void setThumb(UMImage thumb) {
    }
}
