/*
 * Declares the fragment-scoped injection graph for FindRecommendFragment, composed of
 * FindRecommendModule and AppComponent.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.FindRecommendModule;
import com.app.lhcs.mvp.contract.FindRecommendContract;
import com.app.lhcs.mvp.ui.fragment.FindRecommendFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects FindRecommendFragment. Built by hand as DaggerXComponent (no annotation processor runs).
 */
@FragmentScope
@Component(modules = FindRecommendModule.class, dependencies = AppComponent.class)
public interface FindRecommendComponent {
    /**
     * Fills the fragment's injected members.
     */
    void inject(FindRecommendFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Registers the given view in the graph as FindRecommendContract.View.
         */
        @BindsInstance
        FindRecommendComponent.Builder view(FindRecommendContract.View view);

        /**
         * Provides the application-wide dependencies that this graph draws on.
         */
        FindRecommendComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Call after both setters.
         */
        FindRecommendComponent build();
    }
}
