/*
 * Activity-scoped Dagger graph for BindBankActivity that merges BindBankModule with the objects
 * AppComponent exposes.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BindBankModule;
import com.app.lhcs.mvp.contract.BindBankContract;
import com.app.lhcs.mvp.ui.activity.BindBankActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects BindBankActivity. Built by hand as DaggerBindBankComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = BindBankModule.class, dependencies = AppComponent.class)
public interface BindBankComponent {
    /**
     * The activity's injected fields stay unset until this runs.
     */
    void inject(BindBankActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bound instance, so BindBankModule's providers can take BindBankContract.View.
         */
        @BindsInstance
        BindBankComponent.Builder view(BindBankContract.View view);

        BindBankComponent.Builder appComponent(AppComponent appComponent);

        BindBankComponent build();
    }
}
