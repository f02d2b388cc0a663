package com.app.lhcs.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Checks around sharing to other apps.
 */
public final class ShareFileUtils {

    private ShareFileUtils() {
    }

    /** Whether the app with this package name (e.g. "com.tencent.mm") is installed. */
    public static boolean isAppInstall(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
