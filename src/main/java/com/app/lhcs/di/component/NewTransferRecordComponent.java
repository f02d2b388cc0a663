/*
 * Dagger component for NewTransferRecordActivity with ActivityScope; the builder collects the view
 * and AppComponent, and inject writes objects from NewTransferRecordModule and AppComponent into
 * the activity.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.NewTransferRecordModule;
import com.app.lhcs.mvp.contract.NewTransferRecordContract;
import com.app.lhcs.mvp.ui.activity.NewTransferRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects NewTransferRecordActivity. Built by hand as DaggerNewTransferRecordComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = NewTransferRecordModule.class, dependencies = AppComponent.class)
public interface NewTransferRecordComponent {
    void inject(NewTransferRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewTransferRecordComponent.Builder view(NewTransferRecordContract.View view);

        /**
         * Supplies the app-wide graph; only objects AppComponent exposes through its methods are
         * reachable from here.
         */
        NewTransferRecordComponent.Builder appComponent(AppComponent appComponent);

        NewTransferRecordComponent build();
    }
}
