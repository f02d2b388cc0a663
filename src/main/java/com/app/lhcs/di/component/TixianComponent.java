/*
 * Graph for TixianActivity: TixianModule bindings, the view from the builder and the objects
 * AppComponent exports, under ActivityScope.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.TixianModule;
import com.app.lhcs.mvp.contract.TixianContract;
import com.app.lhcs.mvp.ui.activity.TixianActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects TixianActivity. Built by hand as DaggerTixianComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = TixianModule.class, dependencies = AppComponent.class)
public interface TixianComponent {
    void inject(TixianActivity activity);

    /**
     * Both view and appComponent are expected to be set before build().
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        TixianComponent.Builder view(TixianContract.View view);

        /**
         * App-wide objects reach this graph only through AppComponent's provision methods.
         */
        TixianComponent.Builder appComponent(AppComponent appComponent);

        TixianComponent build();
    }
}
