/*
 * Activity-scoped Dagger graph for BindingAccountActivity, built from BindingAccountModule plus
 * the app-wide objects exposed by AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BindingAccountModule;
import com.app.lhcs.mvp.contract.BindingAccountContract;
import com.app.lhcs.mvp.ui.activity.BindingAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects BindingAccountActivity. Built by hand as DaggerBindingAccountComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = BindingAccountModule.class, dependencies = AppComponent.class)
public interface BindingAccountComponent {
    /**
     * Fills the activity's injected members, so it must run before they are read.
     */
    void inject(BindingAccountActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets providers in BindingAccountModule receive the activity's view contract.
         */
        @BindsInstance
        BindingAccountComponent.Builder view(BindingAccountContract.View view);

        BindingAccountComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Needs both view and appComponent supplied first.
         */
        BindingAccountComponent build();
    }
}
