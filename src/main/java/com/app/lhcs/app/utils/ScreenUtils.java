/*
 * Returns the screen's width and height in px, each read from Blankj's utilcode ScreenUtils.
 */
package com.app.lhcs.app.utils;

import android.content.Context;

/**
 * Screen size in px.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    public static int getScreenHeight(Context context) {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }
}
