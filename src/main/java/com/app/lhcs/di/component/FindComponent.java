/*
 * Declares the injection graph for FindFragment, fragment-scoped, from FindModule plus
 * AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.FindModule;
import com.app.lhcs.mvp.contract.FindContract;
import com.app.lhcs.mvp.ui.fragment.FindFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects FindFragment. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = FindModule.class, dependencies = AppComponent.class)
public interface FindComponent {
    /**
     * Sets the fragment's injected members from this graph.
     */
    void inject(FindFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied view so it can be injected as FindContract.View.
         */
        @BindsInstance
        FindComponent.Builder view(FindContract.View view);

        FindComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Needs the view and the AppComponent set first.
         */
        FindComponent build();
    }
}
