/*
 * Dagger graph for the recharge record screen: RechargeRecordModule bindings, the bound view and
 * the objects AppComponent exports, under ActivityScope.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.RechargeRecordModule;
import com.app.lhcs.mvp.contract.RechargeRecordContract;
import com.app.lhcs.mvp.ui.activity.RechargeRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects RechargeRecordActivity. Built by hand as DaggerRechargeRecordComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = RechargeRecordModule.class, dependencies = AppComponent.class)
public interface RechargeRecordComponent {
    void inject(RechargeRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is what the graph hands to any binding that needs
         * RechargeRecordContract.View.
         */
        @BindsInstance
        RechargeRecordComponent.Builder view(RechargeRecordContract.View view);

        RechargeRecordComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Call only after view and appComponent are set.
         */
        RechargeRecordComponent build();
    }
}
