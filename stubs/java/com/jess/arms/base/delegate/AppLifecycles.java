// Stand-in for MVPArms (com.jess.arms): AppLifecycles, the Application callbacks a ConfigModule can inject.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Application lifecycle hooks, forwarded by the Application through {@link AppDelegate}.
 */
public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
