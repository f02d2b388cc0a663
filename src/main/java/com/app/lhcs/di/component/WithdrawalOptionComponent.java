/*
 * Declares the Dagger graph for WithdrawalOptionActivity. The builder needs the view and the
 * AppComponent, and inject() fills the activity's fields.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.WithdrawalOptionModule;
import com.app.lhcs.mvp.contract.WithdrawalOptionContract;
import com.app.lhcs.mvp.ui.activity.WithdrawalOptionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects WithdrawalOptionActivity. Built by hand as DaggerWithdrawalOptionComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = WithdrawalOptionModule.class, dependencies = AppComponent.class)
public interface WithdrawalOptionComponent {
    /**
     * Only bindings from WithdrawalOptionModule, the bound view, or AppComponent's provision
     * methods can satisfy the activity's fields.
     */
    void inject(WithdrawalOptionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WithdrawalOptionComponent.Builder view(WithdrawalOptionContract.View view);

        /**
         * Required before build() because AppComponent is listed in the dependencies clause.
         */
        WithdrawalOptionComponent.Builder appComponent(AppComponent appComponent);

        WithdrawalOptionComponent build();
    }
}
