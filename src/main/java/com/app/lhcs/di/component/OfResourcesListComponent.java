/*
 * Dagger graph for OfResourcesListActivity: the builder receives the view and AppComponent, build
 * returns the component, and inject writes resolved objects into the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.OfResourcesListModule;
import com.app.lhcs.mvp.contract.OfResourcesListContract;
import com.app.lhcs.mvp.ui.activity.OfResourcesListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of OfResourcesListActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = OfResourcesListModule.class, dependencies = AppComponent.class)
public interface OfResourcesListComponent {
    void inject(OfResourcesListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        OfResourcesListComponent.Builder view(OfResourcesListContract.View view);

        /**
         * Only objects AppComponent exposes through its methods reach this graph; anything else
         * must come from OfResourcesListModule or the bound view.
         */
        OfResourcesListComponent.Builder appComponent(AppComponent appComponent);

        OfResourcesListComponent build();
    }
}
