// Stand-in for MVPArms (com.jess.arms): ArmsUtils, app-wide helpers (start activities, toasts, units, AppComponent lookup).
package com.jess.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /**
     * Starts the activity from the top activity, or from the Application with
     * FLAG_ACTIVITY_NEW_TASK when no activity is alive.
     */
    public static void startActivity(@NonNull Intent intent) {
        Activity top = AppManager.getAppManager().getTopActivity();
        if (top != null) {
            top.startActivity(intent);
            return;
        }
        Application application = Preconditions.checkNotNull(AppManager.getAppManager().getApplication(),
                "AppManager has no Application: AppDelegate.onCreate has not run");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    /** Shows a short message to the user (a Toast), from any thread. */
    public static void snackbarText(String text) {
        // Unlike MVPArms, which shows a Snackbar on the current activity, this stub shows a Toast,
        // and when there is no Application it only logs the text.
        Activity top = AppManager.getAppManager().getTopActivity();
        Context context = top != null ? top.getApplicationContext() : AppManager.getAppManager().getApplication();
        if (context == null) {
            LogUtils.debugInfo("snackbarText without an Application: " + text);
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeText(context, text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> makeText(context, text));
        }
    }

    /** A short Toast. */
    public static void makeText(@NonNull Context context, String text) {
        // This stub makes a new Toast on every call, whereas MVPArms keeps one Toast and swaps its
        // text.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getColor(@NonNull Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    /** dp to px, rounded. */
    public static int dip2px(@NonNull Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Context app = context.getApplicationContext();
        Preconditions.checkState(app instanceof App, "%s must implement %s",
                app == null ? "null" : app.getClass().getName(), App.class.getName());
        return ((App) app).getAppComponent();
    }
}
