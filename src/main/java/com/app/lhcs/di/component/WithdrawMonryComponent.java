/*
 * Declares the activity-scoped Dagger graph for WithdrawMonryActivity, combining
 * WithdrawMonryModule with the view and the AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.WithdrawMonryModule;
import com.app.lhcs.mvp.contract.WithdrawMonryContract;
import com.app.lhcs.mvp.ui.activity.WithdrawMonryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects WithdrawMonryActivity. Built by hand as DaggerWithdrawMonryComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = WithdrawMonryModule.class, dependencies = AppComponent.class)
public interface WithdrawMonryComponent {
    void inject(WithdrawMonryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WithdrawMonryComponent.Builder view(WithdrawMonryContract.View view);

        WithdrawMonryComponent.Builder appComponent(AppComponent appComponent);

        WithdrawMonryComponent build();
    }
}
