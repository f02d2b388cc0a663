// Stand-in for MVPArms (com.jess.arms): LogUtils, debug logging to android.util.Log.
package com.jess.arms.utils;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }
}
