package com.app.lhcs.app.utils;

import android.app.Activity;
import android.graphics.Color;

/**
 * Status bar: transparent with an optional black shade, light/dark icons, height.
 */
public final class BarUtils {

    private BarUtils() {
    }

    /** Height of the status bar in px. */
    public static int getStatusBarHeight() {
        return com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }

    /** Dark status bar icons (light mode) or light ones. */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    /** As {@link #setStatusBarAlpha(Activity, int, boolean)} with the shade over the content. */
    public static void setStatusBarAlpha(Activity activity, int alpha) {
        setStatusBarAlpha(activity, alpha, false);
    }

    /**
     * Makes the status bar transparent, the layout drawing under it, and lays a black shade of
     * the given alpha (0-255, 0 = none) over it, in the decor view or over the content.
     */
    public static void setStatusBarAlpha(Activity activity, int alpha, boolean isDecor) {
        if (alpha > 0) {
            com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, Color.argb(Math.min(alpha, 255), 0, 0, 0), isDecor);
        } else {
            com.blankj.utilcode.util.BarUtils.transparentStatusBar(activity);
        }
    }
}
