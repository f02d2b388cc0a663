// Stand-in for MVPArms (com.jess.arms): App, implemented by the Application to hand out the AppComponent.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Implemented by the Application (and by {@link com.jess.arms.base.delegate.AppDelegate}) so that
 * any Context can reach the global {@link AppComponent}.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
