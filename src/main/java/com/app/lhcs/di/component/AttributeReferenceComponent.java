/*
 * Fragment-scoped Dagger graph that combines AttributeReferenceModule with AppComponent's exposed
 * objects.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.AttributeReferenceModule;
import com.app.lhcs.mvp.contract.AttributeReferenceContract;
import com.app.lhcs.mvp.ui.fragment.AttributeReferenceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects AttributeReferenceFragment's presenter. The view comes from the builder, the app-wide objects from
 * AppComponent; DaggerAttributeReferenceComponent is the hand-written implementation.
 */
@FragmentScope
@Component(modules = AttributeReferenceModule.class, dependencies = AppComponent.class)
public interface AttributeReferenceComponent {
    /**
     * Fills AttributeReferenceFragment's injected members, so call it before they are read.
     */
    void inject(AttributeReferenceFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable throughout this graph.
         */
        @BindsInstance
        AttributeReferenceComponent.Builder view(AttributeReferenceContract.View view);

        /**
         * Only what AppComponent exposes through its provision methods reaches this graph.
         */
        AttributeReferenceComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Expects view and appComponent to have been set.
         */
        AttributeReferenceComponent build();
    }
}
