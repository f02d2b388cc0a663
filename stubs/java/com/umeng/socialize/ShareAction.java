// Stand-in for Umeng share (com.umeng.socialize), a host service: every share fails with
// "not installed", reported to the callback's onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        this.mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.mPlatform = platform;
        return this;
    }

    /** Not kept: no share is sent. */
    public ShareAction withMedia(UMImage media) {
        return this;
    }

    /** Not kept: no share is sent. */
    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.mListener = listener;
        return this;
    }

    public void share() {
        if (mListener != null && !UMShareAPI.get(mActivity).isInstall(mActivity, mPlatform)) {
            mListener.onError(mPlatform, new IllegalStateException(
                    "The " + mPlatform + " app is not installed"));
        }
    }
}
