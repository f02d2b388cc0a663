// Stand-in for MVPArms (com.jess.arms): AppDelegate, the Application's helper that loads the manifest's
// ConfigModules, builds the AppComponent and installs the activity/fragment lifecycle callbacks.
package com.jess.arms.base.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Used by the Application as
 * {@code attachBaseContext -> new AppDelegate(base).attachBaseContext(base)}, {@code onCreate},
 * {@code onTerminate}.
 * <ul>
 * <li>constructor: reads every {@code <meta-data android:name="<ConfigModule class>"
 * android:value="ConfigModule"/>} of the manifest's application, instantiates the classes and
 * collects their app, activity and fragment lifecycle callbacks;</li>
 * <li>onCreate: runs their {@code applyOptions} (so settings written before the Application's
 * onCreate are seen), builds the AppComponent, registers the activity callbacks (its own first:
 * AppManager tracking and fragment callbacks on every FragmentActivity), then calls the app
 * lifecycles' onCreate;</li>
 * <li>onTerminate: unregisters the callbacks and calls the app lifecycles' onTerminate.</li>
 * </ul>
 */
public class AppDelegate implements App, AppLifecycles {
    public static final String CONFIG_MODULE_VALUE = "ConfigModule";

    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks mOwnCallbacks = new FrameworkActivityCallbacks();
    private Application mApplication;
    private AppComponent mAppComponent;

    public AppDelegate(@NonNull Context context) {
        mModules = parseConfigModules(context);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
            module.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        mApplication = application;
        AppManager.getAppManager().init(application);

        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        mAppComponent = new AppComponentImpl(application, builder.build());

        application.registerActivityLifecycleCallbacks(mOwnCallbacks);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        application.unregisterActivityLifecycleCallbacks(mOwnCallbacks);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        mAppComponent = null;
        mApplication = null;
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent,
                "%s is null: AppDelegate.onCreate(Application) has not run (is the Application's onCreate calling it?)",
                AppComponent.class.getName());
    }

    /** Instantiates the manifest's ConfigModules, in manifest order as far as the Bundle keeps it. */
    private static List<ConfigModule> parseConfigModules(Context context) {
        List<ConfigModule> modules = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to read the manifest meta-data of " + context.getPackageName(), e);
        }
        if (metaData == null) {
            return modules;
        }
        for (String key : metaData.keySet()) {
            if (CONFIG_MODULE_VALUE.equals(String.valueOf(metaData.get(key)))) {
                modules.add(newConfigModule(key));
            }
        }
        return modules;
    }

    private static ConfigModule newConfigModule(String className) {
        Object module;
        try {
            module = Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate ConfigModule " + className, e);
        }
        if (!(module instanceof ConfigModule)) {
            throw new IllegalStateException(className + " does not implement " + ConfigModule.class.getName());
        }
        return (ConfigModule) module;
    }

    /** Tracks activities in AppManager and puts the fragment callbacks on each FragmentActivity. */
    private final class FrameworkActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            AppManager.getAppManager().addActivity(activity);
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            AppManager.getAppManager().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // The fragment callbacks stay registered: the fragments are destroyed after this
            // call, and the FragmentManager goes away with the activity.
            AppManager.getAppManager().removeActivity(activity);
        }
    }
}
