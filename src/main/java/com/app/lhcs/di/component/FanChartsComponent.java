/*
 * Declares the injection graph for FanChartsActivity, activity-scoped, drawing on FanChartsModule
 * and AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.FanChartsModule;
import com.app.lhcs.mvp.contract.FanChartsContract;
import com.app.lhcs.mvp.ui.activity.FanChartsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects FanChartsActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = FanChartsModule.class, dependencies = AppComponent.class)
public interface FanChartsComponent {
    /**
     * Assigns the activity's injected members from this graph.
     */
    void inject(FanChartsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view available to bindings that need FanChartsContract.View.
         */
        @BindsInstance
        FanChartsComponent.Builder view(FanChartsContract.View view);

        FanChartsComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Requires both the view and the AppComponent to be set.
         */
        FanChartsComponent build();
    }
}
