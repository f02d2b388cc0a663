package com.app.lhcs.app.utils;

import android.app.Activity;
import android.view.View;

/**
 * Soft keyboard helpers.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Hides the keyboard that view's window shows. */
    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }

    /**
     * Reports the keyboard height (px, 0 when hidden) whenever it changes while the activity is
     * shown.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, listener::onSoftInputChanged);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
