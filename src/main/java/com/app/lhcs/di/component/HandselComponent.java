/*
 * Declares the activity-scoped Dagger graph for HandselActivity, fed by HandselModule and by the
 * bindings AppComponent exposes.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.HandselModule;
import com.app.lhcs.mvp.contract.HandselContract;
import com.app.lhcs.mvp.ui.activity.HandselActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects HandselActivity. Built by hand as DaggerHandselComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = HandselModule.class, dependencies = AppComponent.class)
public interface HandselComponent {
    void inject(HandselActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view instance into the graph, so HandselModule's providers can take
         * HandselContract.View as a parameter.
         */
        @BindsInstance
        HandselComponent.Builder view(HandselContract.View view);

        HandselComponent.Builder appComponent(AppComponent appComponent);

        HandselComponent build();
    }
}
