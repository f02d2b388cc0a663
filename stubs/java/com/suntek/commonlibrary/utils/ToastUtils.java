// Stand-in for com.suntek.commonlibrary.utils (the app maker's utility library): short toasts.
package com.suntek.commonlibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows a short toast; from a background thread it is posted to the main thread. */
    public static void showMessage(final Context context, final String message) {
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }
}
