/*
 * Dagger component for MineAccountActivity: the builder's view and appComponent setters feed
 * build, and the resulting component's inject fills the activity's injected fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MineAccountModule;
import com.app.lhcs.mvp.contract.MineAccountContract;
import com.app.lhcs.mvp.ui.activity.MineAccountActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects MineAccountActivity. Built by hand as DaggerMineAccountComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = MineAccountModule.class, dependencies = AppComponent.class)
public interface MineAccountComponent {
    void inject(MineAccountActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineAccountComponent.Builder view(MineAccountContract.View view);

        MineAccountComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called first; MineAccountModule's bindings and AppComponent's
         * exposed objects then resolve alongside the bound view.
         */
        MineAccountComponent build();
    }
}
