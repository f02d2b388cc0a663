/*
 * Graph for ReceiveRedEnvelopeFragment: ReceiveRedEnvelopeModule bindings plus the objects
 * AppComponent exports. Bindings marked with FragmentScope are shared within one component
 * instance.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.ReceiveRedEnvelopeModule;
import com.app.lhcs.mvp.contract.ReceiveRedEnvelopeContract;
import com.app.lhcs.mvp.ui.fragment.ReceiveRedEnvelopeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects ReceiveRedEnvelopeFragment. Built by hand as DaggerReceiveRedEnvelopeComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = ReceiveRedEnvelopeModule.class, dependencies = AppComponent.class)
public interface ReceiveRedEnvelopeComponent {
    void inject(ReceiveRedEnvelopeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment's view contract is bound here, so the module does not need to provide it.
         */
        @BindsInstance
        ReceiveRedEnvelopeComponent.Builder view(ReceiveRedEnvelopeContract.View view);

        ReceiveRedEnvelopeComponent.Builder appComponent(AppComponent appComponent);

        ReceiveRedEnvelopeComponent build();
    }
}
