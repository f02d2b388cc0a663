/*
 * Declares the activity-scoped injection graph for DetailsRedEnvelopeActivity, combining
 * DetailsRedEnvelopeModule with AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.DetailsRedEnvelopeModule;
import com.app.lhcs.mvp.contract.DetailsRedEnvelopeContract;
import com.app.lhcs.mvp.ui.activity.DetailsRedEnvelopeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects DetailsRedEnvelopeActivity. Built by hand as DaggerDetailsRedEnvelopeComponent (no annotation processor runs).
 */
@ActivityScope
@Component(modules = DetailsRedEnvelopeModule.class, dependencies = AppComponent.class)
public interface DetailsRedEnvelopeComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(DetailsRedEnvelopeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes injectable as DetailsRedEnvelopeContract.View.
         */
        @BindsInstance
        DetailsRedEnvelopeComponent.Builder view(DetailsRedEnvelopeContract.View view);

        DetailsRedEnvelopeComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called before this.
         */
        DetailsRedEnvelopeComponent build();
    }
}
