/*
 * Fragment-scoped Dagger graph for BlogInformationTwoFragment, assembled from the view given to
 * the builder and from the AppComponent it depends on.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BlogInformationTwoModule;
import com.app.lhcs.mvp.contract.BlogInformationTwoContract;
import com.app.lhcs.mvp.ui.fragment.BlogInformationTwoFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of BlogInformationTwoFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = BlogInformationTwoModule.class, dependencies = AppComponent.class)
public interface BlogInformationTwoComponent {
    /**
     * Run this before the fragment touches its injected fields, which stay unset until then.
     */
    void inject(BlogInformationTwoFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        BlogInformationTwoComponent.Builder view(BlogInformationTwoContract.View view);

        /**
         * Required, because build needs the parent graph to resolve the module's dependencies.
         */
        BlogInformationTwoComponent.Builder appComponent(AppComponent appComponent);

        BlogInformationTwoComponent build();
    }
}
