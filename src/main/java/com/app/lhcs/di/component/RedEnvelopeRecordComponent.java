/*
 * Dagger graph for the red-envelope record screen: RedEnvelopeRecordModule, the view from the
 * builder and the objects AppComponent exports, under ActivityScope.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.RedEnvelopeRecordModule;
import com.app.lhcs.mvp.contract.RedEnvelopeRecordContract;
import com.app.lhcs.mvp.ui.activity.RedEnvelopeRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects RedEnvelopeRecordActivity. Built by hand as DaggerRedEnvelopeRecordComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = RedEnvelopeRecordModule.class, dependencies = AppComponent.class)
public interface RedEnvelopeRecordComponent {
    void inject(RedEnvelopeRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance directly, so RedEnvelopeRecordModule does not need to provide
         * it.
         */
        @BindsInstance
        RedEnvelopeRecordComponent.Builder view(RedEnvelopeRecordContract.View view);

        RedEnvelopeRecordComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Expects the view and appComponent setters to be called first. Scoped bindings live as
         * long as the returned component.
         */
        RedEnvelopeRecordComponent build();
    }
}
