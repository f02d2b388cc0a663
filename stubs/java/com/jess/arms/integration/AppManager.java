// Stand-in for MVPArms (com.jess.arms): AppManager, tracks the app's live activities.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the created activities in creation order (added on create, removed on destroy, fed by
 * {@link com.jess.arms.base.delegate.AppDelegate}) and the last resumed one.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;

    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    @Nullable
    public Application getApplication() {
        return mApplication;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public synchronized void setCurrentActivity(@Nullable Activity activity) {
        this.mCurrentActivity = activity;
    }

    /** The activity resumed last, or null when it has been destroyed since. */
    @Nullable
    public synchronized Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The current activity, else the most recently created one not finishing, else null. */
    @Nullable
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null && !mCurrentActivity.isFinishing()) {
            return mCurrentActivity;
        }
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    /** A snapshot of the live activities, oldest first. */
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivityList);
    }

    /** Finishes every live activity of exactly this class. */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : getActivityList()) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity except those of the given classes. */
    public void killAll(Class<?>... excludeActivityClasses) {
        for (Activity activity : getActivityList()) {
            boolean excluded = false;
            for (Class<?> exclude : excludeActivityClasses) {
                if (activity.getClass().equals(exclude)) {
                    excluded = true;
                    break;
                }
            }
            if (!excluded) {
                activity.finish();
            }
        }
    }
}
