/*
 * Dagger graph for MineFragment with FragmentScope; set the view and AppComponent on the builder,
 * build, then inject into the fragment.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MineModule;
import com.app.lhcs.mvp.contract.MineContract;
import com.app.lhcs.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of MineFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineComponent.Builder view(MineContract.View view);

        /**
         * Supplies the app-wide dependency; only what AppComponent exposes through its methods
         * reaches this graph, and the rest must come from MineModule or the view.
         */
        MineComponent.Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
