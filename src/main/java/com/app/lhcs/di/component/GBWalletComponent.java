/*
 * Declares the Dagger graph that injects GBWalletActivity, taking its view through the builder and
 * app-wide objects from AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.GBWalletModule;
import com.app.lhcs.mvp.contract.GBWalletContract;
import com.app.lhcs.mvp.ui.activity.GBWalletActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects GBWalletActivity. Built by hand as DaggerGBWalletComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = GBWalletModule.class, dependencies = AppComponent.class)
public interface GBWalletComponent {
    void inject(GBWalletActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GBWalletComponent.Builder view(GBWalletContract.View view);

        GBWalletComponent.Builder appComponent(AppComponent appComponent);

        GBWalletComponent build();
    }
}
