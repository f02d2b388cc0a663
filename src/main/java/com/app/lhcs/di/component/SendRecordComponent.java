/*
 * Graph for SendRecordFragment under FragmentScope, joining SendRecordModule, the bound view and
 * the objects AppComponent exports.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.SendRecordModule;
import com.app.lhcs.mvp.contract.SendRecordContract;
import com.app.lhcs.mvp.ui.fragment.SendRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects SendRecordFragment. Built by hand as DaggerSendRecordComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = SendRecordModule.class, dependencies = AppComponent.class)
public interface SendRecordComponent {
    void inject(SendRecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SendRecordComponent.Builder view(SendRecordContract.View view);

        /**
         * Required; supplies app-wide objects through AppComponent's provision methods.
         */
        SendRecordComponent.Builder appComponent(AppComponent appComponent);

        SendRecordComponent build();
    }
}
