/*
 * Dagger component for MasterColumnFragment, scoped with FragmentScope so objects bound with that
 * scope are made once per built component; set the view and AppComponent on the builder, call
 * build, then inject.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.MasterColumnModule;
import com.app.lhcs.mvp.contract.MasterColumnContract;
import com.app.lhcs.mvp.ui.fragment.MasterColumnFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of MasterColumnFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = MasterColumnModule.class, dependencies = AppComponent.class)
public interface MasterColumnComponent {
    /**
     * Fills the fragment's injected members; call it before those fields are read.
     */
    void inject(MasterColumnFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MasterColumnComponent.Builder view(MasterColumnContract.View view);

        MasterColumnComponent.Builder appComponent(AppComponent appComponent);

        MasterColumnComponent build();
    }
}
