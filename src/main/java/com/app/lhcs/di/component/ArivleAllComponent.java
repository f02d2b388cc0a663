/*
 * Fragment-scoped Dagger graph for ArivleAllFragment, built from ArivleAllModule plus the objects
 * AppComponent exposes.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ArivleAllModule;
import com.app.lhcs.mvp.contract.ArivleAllContract;
import com.app.lhcs.mvp.ui.fragment.ArivleAllFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of ArivleAllFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = ArivleAllModule.class, dependencies = AppComponent.class)
public interface ArivleAllComponent {
    void inject(ArivleAllFragment fragment);

    /**
     * Set view and appComponent, then call build() to get the graph.
     */
    @Component.Builder
    interface Builder {
        /**
         * Passed in as an instance rather than provided by the module.
         */
        @BindsInstance
        ArivleAllComponent.Builder view(ArivleAllContract.View view);

        ArivleAllComponent.Builder appComponent(AppComponent appComponent);

        ArivleAllComponent build();
    }
}
