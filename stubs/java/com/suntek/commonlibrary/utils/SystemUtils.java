// Stand-in for com.suntek.commonlibrary.utils (the app maker's utility library): window metrics.
package com.suntek.commonlibrary.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public final class SystemUtils {
    private SystemUtils() {
    }

    /**
     * Height hidden at the bottom of the window: the root view's height minus the bottom of the
     * visible display frame, i.e. the soft keyboard (and any navigation bar) when shown.
     */
    public static int getKeyBoardHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int height = decorView.getRootView().getHeight() - visible.bottom;
        return Math.max(0, height);
    }
}
