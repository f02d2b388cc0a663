/*
 * Fragment-scoped Dagger graph for BlogInformationThreeFragment. The caller builds it from a view
 * and the AppComponent, then hands the fragment to inject.
 */
package com.app.lhcs.di.component;

import com.app.lhcs.di.module.BlogInformationThreeModule;
import com.app.lhcs.mvp.contract.BlogInformationThreeContract;
import com.app.lhcs.mvp.ui.fragment.BlogInformationThreeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the presenter of BlogInformationThreeFragment. The view comes from the builder; the rest from AppComponent.
 */
@FragmentScope
@Component(modules = BlogInformationThreeModule.class, dependencies = AppComponent.class)
public interface BlogInformationThreeComponent {
    void inject(BlogInformationThreeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view object itself, so every request for the view in this graph gets
         * that same instance.
         */
        @BindsInstance
        BlogInformationThreeComponent.Builder view(BlogInformationThreeContract.View view);

        BlogInformationThreeComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Call only after both setters.
         */
        BlogInformationThreeComponent build();
    }
}
