// Stand-in for com.suntek.commonlibrary.utils (the app maker's utility library): text checks.
package com.suntek.commonlibrary.utils;

public final class TextUtils {
    private TextUtils() {
    }

    /** True for null or zero-length text. */
    public static boolean isEmpty(CharSequence text) {
        return android.text.TextUtils.isEmpty(text);
    }
}
