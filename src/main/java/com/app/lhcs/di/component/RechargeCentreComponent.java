/*
 * Dagger graph for the recharge centre screen. The ActivityScope bindings from
 * RechargeCentreModule are created once per component instance, alongside the objects AppComponent
 * exports.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.RechargeCentreModule;
import com.app.lhcs.mvp.contract.RechargeCentreContract;
import com.app.lhcs.mvp.ui.activity.RechargeCentreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects RechargeCentreActivity. Built by hand as DaggerRechargeCentreComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = RechargeCentreModule.class, dependencies = AppComponent.class)
public interface RechargeCentreComponent {
    void inject(RechargeCentreActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Every request for RechargeCentreContract.View resolves to the instance given here.
         */
        @BindsInstance
        RechargeCentreComponent.Builder view(RechargeCentreContract.View view);

        /**
         * Source of app-wide objects, limited to AppComponent's provision methods.
         */
        RechargeCentreComponent.Builder appComponent(AppComponent appComponent);

        RechargeCentreComponent build();
    }
}
