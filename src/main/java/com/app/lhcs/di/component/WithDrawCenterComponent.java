/*
 * Declares the Dagger graph for WithDrawCenterActivity, built from its view, the AppComponent and
 * WithDrawCenterModule.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.WithDrawCenterModule;
import com.app.lhcs.mvp.contract.WithDrawCenterContract;
import com.app.lhcs.mvp.ui.activity.WithDrawCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects WithDrawCenterActivity. Built by hand as DaggerWithDrawCenterComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = WithDrawCenterModule.class, dependencies = AppComponent.class)
public interface WithDrawCenterComponent {
    void inject(WithDrawCenterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the passed instance as WithDrawCenterContract.View to anything in this graph.
         */
        @BindsInstance
        WithDrawCenterComponent.Builder view(WithDrawCenterContract.View view);

        WithDrawCenterComponent.Builder appComponent(AppComponent appComponent);

        WithDrawCenterComponent build();
    }
}
