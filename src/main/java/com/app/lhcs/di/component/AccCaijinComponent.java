/*
 * Fragment-scoped Dagger graph that joins AccCaijinModule with the objects AppComponent exposes,
 * and fills AccCaijinFragment's injected fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AccCaijinModule;
import com.app.lhcs.mvp.contract.AccCaijinContract;
import com.app.lhcs.mvp.ui.fragment.AccCaijinFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects AccCaijinFragment. Built by hand as DaggerAccCaijinComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = AccCaijinModule.class, dependencies = AppComponent.class)
public interface AccCaijinComponent {
    /**
     * Call this with the fragment before its injected members are read; until then they stay
     * unset.
     */
    void inject(AccCaijinFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable within this graph.
         */
        @BindsInstance
        AccCaijinComponent.Builder view(AccCaijinContract.View view);

        AccCaijinComponent.Builder appComponent(AppComponent appComponent);

        AccCaijinComponent build();
    }
}
