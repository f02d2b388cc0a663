/*
 * Dagger component for BindingTransCardActivity, scoped to one activity. Its builder takes the
 * view and the AppComponent, and inject then fills the activity's injected fields from this graph.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BindingTransCardModule;
import com.app.lhcs.mvp.contract.BindingTransCardContract;
import com.app.lhcs.mvp.ui.activity.BindingTransCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects BindingTransCardActivity. Built by hand as DaggerBindingTransCardComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = BindingTransCardModule.class, dependencies = AppComponent.class)
public interface BindingTransCardComponent {
    /**
     * Call this once the component is built and before the activity reads any injected field.
     */
    void inject(BindingTransCardActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph so the module's bindings can ask for it.
         */
        @BindsInstance
        BindingTransCardComponent.Builder view(BindingTransCardContract.View view);

        BindingTransCardComponent.Builder appComponent(AppComponent appComponent);

        BindingTransCardComponent build();
    }
}
