/*
 * Activity-scoped Dagger graph for BGPayBankActivity: BGPayBankModule's bindings plus
 * AppComponent's exposed objects.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BGPayBankModule;
import com.app.lhcs.mvp.contract.BGPayBankContract;
import com.app.lhcs.mvp.ui.activity.BGPayBankActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects BGPayBankActivity. Built by hand as DaggerBGPayBankComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = BGPayBankModule.class, dependencies = AppComponent.class)
public interface BGPayBankComponent {
    /**
     * Fills the activity's injected members, so call it before using them.
     */
    void inject(BGPayBankActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this view available for injection within the graph.
         */
        @BindsInstance
        BGPayBankComponent.Builder view(BGPayBankContract.View view);

        BGPayBankComponent.Builder appComponent(AppComponent appComponent);

        BGPayBankComponent build();
    }
}
