package com.app.lhcs.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar: transparent with an optional black shade, light/dark icons, height.
 */
public final class BarUtils {

    private static final String TAG_ALPHA = "TAG_STATUS_BAR_ALPHA";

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
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(activity);
        ViewGroup parent = isDecor
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        View shade = parent.findViewWithTag(TAG_ALPHA);
        if (alpha <= 0) {
            if (shade != null) {
                shade.setVisibility(View.GONE);
            }
            return;
        }
        int color = Color.argb(Math.min(alpha, 255), 0, 0, 0);
        if (shade == null) {
            shade = createShade(parent.getContext());
            parent.addView(shade);
        }
        shade.setVisibility(View.VISIBLE);
        shade.setBackgroundColor(color);
    }

    private static View createShade(Context context) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));
        view.setTag(TAG_ALPHA);
        return view;
    }
}
