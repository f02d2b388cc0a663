/*
 * Activity-scoped Dagger graph for CGPayBankActivity, built from that activity's view and the
 * app-wide AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.CGPayBankModule;
import com.app.lhcs.mvp.contract.CGPayBankContract;
import com.app.lhcs.mvp.ui.activity.CGPayBankActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects CGPayBankActivity. Built by hand as DaggerCGPayBankComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = CGPayBankModule.class, dependencies = AppComponent.class)
public interface CGPayBankComponent {
    /**
     * Populates the activity's injected fields; the component must have been built with both
     * inputs first.
     */
    void inject(CGPayBankActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view is bound as a ready instance rather than provided by the module.
         */
        @BindsInstance
        CGPayBankComponent.Builder view(CGPayBankContract.View view);

        CGPayBankComponent.Builder appComponent(AppComponent appComponent);

        CGPayBankComponent build();
    }
}
