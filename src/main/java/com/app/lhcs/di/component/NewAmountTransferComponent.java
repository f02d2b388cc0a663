/*
 * Dagger component for NewAmountTransferActivity under ActivityScope; the builder receives the
 * view and AppComponent, and inject populates the activity from NewAmountTransferModule and
 * AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.NewAmountTransferModule;
import com.app.lhcs.mvp.contract.NewAmountTransferContract;
import com.app.lhcs.mvp.ui.activity.NewAmountTransferActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects NewAmountTransferActivity. Built by hand as DaggerNewAmountTransferComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = NewAmountTransferModule.class, dependencies = AppComponent.class)
public interface NewAmountTransferComponent {
    void inject(NewAmountTransferActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here answers every NewAmountTransferContract.View request in this
         * graph, so providers that take that type get this object.
         */
        @BindsInstance
        NewAmountTransferComponent.Builder view(NewAmountTransferContract.View view);

        NewAmountTransferComponent.Builder appComponent(AppComponent appComponent);

        NewAmountTransferComponent build();
    }
}
