/*
 * Dagger component for OfResourcesActivity under ActivityScope; the view and AppComponent go into
 * the builder, then build and inject fill the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.OfResourcesModule;
import com.app.lhcs.mvp.contract.OfResourcesContract;
import com.app.lhcs.mvp.ui.activity.OfResourcesActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of OfResourcesActivity. The view comes from the builder; the rest from AppComponent.
 */
@ActivityScope
@Component(modules = OfResourcesModule.class, dependencies = AppComponent.class)
public interface OfResourcesComponent {
    void inject(OfResourcesActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The object passed here becomes the OfResourcesContract.View binding shared across this
         * graph, so every provider asking for that type gets it.
         */
        @BindsInstance
        OfResourcesComponent.Builder view(OfResourcesContract.View view);

        OfResourcesComponent.Builder appComponent(AppComponent appComponent);

        OfResourcesComponent build();
    }
}
