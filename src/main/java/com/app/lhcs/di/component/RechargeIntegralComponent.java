/*
 * Joins RechargeIntegralModule, the builder's view and AppComponent into one graph. Scoped
 * bindings are shared only within a single built instance.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.RechargeIntegralModule;
import com.app.lhcs.mvp.contract.RechargeIntegralContract;
import com.app.lhcs.mvp.ui.activity.RechargeIntegralActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects RechargeIntegralActivity. Built by hand as DaggerRechargeIntegralComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = RechargeIntegralModule.class, dependencies = AppComponent.class)
public interface RechargeIntegralComponent {
    void inject(RechargeIntegralActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RechargeIntegralComponent.Builder view(RechargeIntegralContract.View view);

        RechargeIntegralComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters are expected to be called first.
         */
        RechargeIntegralComponent build();
    }
}
