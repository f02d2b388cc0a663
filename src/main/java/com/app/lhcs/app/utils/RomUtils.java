/*
 * Checks and requests the permission to draw over other apps: below Android 6.0 it counts as
 * granted, from then on Settings.canDrawOverlays decides. applyPermission opens the overlay
 * settings page, falling back to the app's details page if that cannot start. When the caller is
 * an Activity, a ReturnCallback registered on the Application waits for that activity to pause and
 * resume again, then calls the result and unregisters itself.
 */
package com.app.lhcs.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * The "display over other apps" permission that the floating window needs.
 */
public final class RomUtils {

    private RomUtils() {
    }

    public static boolean checkFloatWindowPermission(Context context) {
        // Below API 23 there is no runtime overlay permission to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * Opens the system page where the user grants the permission. result is called once the
     * calling activity is back in front (check the permission again there); at once when the
     * permission is already granted or the context is no activity.
     */
    public static void applyPermission(Context context, OnConfirmResult result) {
        if (checkFloatWindowPermission(context)) {
            if (result != null) {
                result.confirmResult();
            }
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // Starting an activity from a context that is no Activity needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // no such page on this ROM: the app's details page
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(details);
            } catch (Exception ignored) {
            }
        }
        if (result == null) {
            return;
        }
        // A context that is no Activity has no lifecycle to wait on, so result runs right after
        // the page is started, before the user has chosen.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.getApplication().registerActivityLifecycleCallbacks(new ReturnCallback(activity, result));
        } else {
            result.confirmResult();
        }
    }

    /** Called when the user comes back from the permission page. */
    public interface OnConfirmResult {
        void confirmResult();
    }

    private static final class ReturnCallback implements Application.ActivityLifecycleCallbacks {
        private final Activity mActivity;
        private final OnConfirmResult mResult;
        /**
         * Set once the watched activity pauses, so only a resume after leaving for the settings
         * page fires the result.
         */
        private boolean mLeft;

        ReturnCallback(Activity activity, OnConfirmResult result) {
            mActivity = activity;
            mResult = result;
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
            if (activity == mActivity) {
                mLeft = true;
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            if (activity == mActivity && mLeft) {
                // Unregistering before calling back means the result runs once per request, even
                // if the activity resumes again later.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                mResult.confirmResult();
            }
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // If the activity is destroyed before it comes back, the callback is dropped without
            // calling the result, so the Application no longer keeps a reference to the activity.
            if (activity == mActivity) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }
    }
}
