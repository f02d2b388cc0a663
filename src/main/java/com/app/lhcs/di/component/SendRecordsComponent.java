/*
 * Unlike SendRecordComponent, this graph targets an activity, uses ActivityScope and draws on its
 * own SendRecordsModule together with AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SendRecordsModule;
import com.app.lhcs.mvp.contract.SendRecordsContract;
import com.app.lhcs.mvp.ui.activity.SendRecordsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects SendRecordsActivity. Built by hand as DaggerSendRecordsComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = SendRecordsModule.class, dependencies = AppComponent.class)
public interface SendRecordsComponent {
    void inject(SendRecordsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any binding that needs SendRecordsContract.View receives the instance passed here.
         */
        @BindsInstance
        SendRecordsComponent.Builder view(SendRecordsContract.View view);

        SendRecordsComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters are expected to be called first.
         */
        SendRecordsComponent build();
    }
}
