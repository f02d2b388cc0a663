/*
 * Declares the activity-scoped injection graph for FindDetailsActivity, combining
 * FindDetailsModule with AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.FindDetailsModule;
import com.app.lhcs.mvp.contract.FindDetailsContract;
import com.app.lhcs.mvp.ui.activity.FindDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects FindDetailsActivity. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = FindDetailsModule.class, dependencies = AppComponent.class)
public interface FindDetailsComponent {
    /**
     * Supplies the activity's injected fields from this graph.
     */
    void inject(FindDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is bound into the graph as FindDetailsContract.View.
         */
        @BindsInstance
        FindDetailsComponent.Builder view(FindDetailsContract.View view);

        FindDetailsComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both the view and the AppComponent must be set before building.
         */
        FindDetailsComponent build();
    }
}
