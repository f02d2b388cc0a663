/*
 * Dagger graph for the bet sharing screen: ShareBetsModule bindings, the view given to the builder
 * and the objects AppComponent exports.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ShareBetsModule;
import com.app.lhcs.mvp.contract.ShareBetsContract;
import com.app.lhcs.mvp.ui.activity.ShareBetsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ShareBetsActivity. Built by hand as DaggerShareBetsComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = ShareBetsModule.class, dependencies = AppComponent.class)
public interface ShareBetsComponent {
    void inject(ShareBetsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ShareBetsComponent.Builder view(ShareBetsContract.View view);

        ShareBetsComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Expects view and appComponent to have been set first.
         */
        ShareBetsComponent build();
    }
}
