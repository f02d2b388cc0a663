/*
 * Declares the activity-scoped Dagger graph for UserHomePageActivity, combining UserHomePageModule
 * with objects from the app-wide component.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.UserHomePageModule;
import com.app.lhcs.mvp.contract.UserHomePageContract;
import com.app.lhcs.mvp.ui.activity.UserHomePageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects UserHomePageActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = UserHomePageModule.class, dependencies = AppComponent.class)
public interface UserHomePageComponent {
    void inject(UserHomePageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        UserHomePageComponent.Builder view(UserHomePageContract.View view);

        /**
         * Dagger requires this before build() because AppComponent is a declared dependency;
         * leaving it unset makes build() fail.
         */
        UserHomePageComponent.Builder appComponent(AppComponent appComponent);

        UserHomePageComponent build();
    }
}
