/*
 * Declares the fragment-scoped injection graph for FindAllFragment, built from FindAllModule and
 * AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.FindAllModule;
import com.app.lhcs.mvp.contract.FindAllContract;
import com.app.lhcs.mvp.ui.fragment.FindAllFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects FindAllFragment. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = FindAllModule.class, dependencies = AppComponent.class)
public interface FindAllComponent {
    /**
     * Fills the fragment's injected fields.
     */
    void inject(FindAllFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is bound as FindAllContract.View for the presenter to use.
         */
        @BindsInstance
        FindAllComponent.Builder view(FindAllContract.View view);

        FindAllComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Call only after both setters have run.
         */
        FindAllComponent build();
    }
}
